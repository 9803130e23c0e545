import java.io.DataInputStream;

public class Spec {
	
	public String str[];			//вспомогательный массив
	
	public String[] getTextArray(String filePath)	//поместить строки в массив для использования их как пункты меню
	{
		DataInputStream is=new DataInputStream(getClass().getResourceAsStream(filePath));	

		int count;


		try
		{
			// A big-endian int count comes first, then that many readUTF strings.
			count=is.readInt();						//первым элементом в файле стоит переменная !!!int!!!, а затем уже сами строки !!!Utf-8!!! 
			str=new String[count];					//создаем массив достаточной длены
	
			for(int i=0;i<count;i++)
			{
				str[i]=is.readUTF();
			}
			is.close();

		}
		catch(Exception e) {};

		return str;
	}
	
	public String getText(String sPath)					//инструмент для прочтения текста как одной строки
	{	
		
		DataInputStream is=new DataInputStream(getClass().getResourceAsStream(sPath));
		StringBuffer sbTextBuff = new StringBuffer();
		int data;

		try
		{
			while((data = is.read()) != -1)
			{
				// Each byte becomes one char; bytes 0xC0 to 0xFF shift by 0x350, e.g. 0xC0 becomes
				// 0x410.
				if(data>=0xC0&&data<=0xFF)
					data+=0x350;
				sbTextBuff.append((char)data);
			}
			is.close();
		}
		catch(Exception e) {}
		return sbTextBuff.toString();
	}
}
