// Stand-in for the core library's SFP9003BO: plain stand-in for the CAGED file: one line per worker of the companies of the range admitted or dismissed in the month.
package sam.business.sfp;

import java.util.Calendar;
import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SFP9003BO extends ProcessoMultitec {

	public void gerarCAGED(String pasta, String arquivo, Date data, Integer i1, ParametrosWhere whereAa65, boolean terceiros, int mes, int ano, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, boolean b2, int i2, int i3) throws Exception {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		int m = c.get(Calendar.MONTH) + 1, a = c.get(Calendar.YEAR);
		ListResultSet rs = ArquivoSFP.trabalhadores(whereAa65, null, "((EXTRACT(MONTH FROM ab83.ab83dtadmis) = :m AND EXTRACT(YEAR FROM ab83.ab83dtadmis) = :a)"
				+ " OR (EXTRACT(MONTH FROM ab83.ab83dtres) = :m AND EXTRACT(YEAR FROM ab83.ab83dtres) = :a))", "m", m, "a", a);
		ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(rs, ArquivoSFP.DOC));
	}
}
