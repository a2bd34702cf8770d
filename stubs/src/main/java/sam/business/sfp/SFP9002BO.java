// Stand-in for the core library's SFP9002BO: plain stand-in for the SEFIP file: one line per active worker of the companies of the range and of the types, with his document data.
package sam.business.sfp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SFP9002BO extends ProcessoMultitec {

	public void gerarSEFIP(String pasta, String arquivo, Date competencia, boolean b1, int i1, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, int i2, int i3, Date d1, int i4, Date d2, Decimal v1, ParametrosWhere whereAa65, Set<Integer> tiposTrab, Set<Integer> tiposCalc, boolean b2, String s12, Decimal v2, String s13, Decimal v3, Decimal v4, String s14, String s15, Decimal v5, String s16, String s17, String s18, String s19, String s20, String s21, String s22, String s23, String s24, String s25, String s26, String s27) throws Exception {
		Calendar c = Calendar.getInstance();
		c.setTime(competencia);
		ListResultSet rs = ArquivoSFP.trabalhadores(whereAa65, tiposTrab, "ab83.ab83dtres IS NULL");
		List<String> l = new ArrayList<>();
		l.add("00;" + new java.text.SimpleDateFormat("yyyyMM").format(competencia));
		l.addAll(ArquivoSFP.linhas(rs, ArquivoSFP.DOC));
		l.add("90;" + rs.size());
		ArquivoSFP.grava(pasta, arquivo, l);
	}
}
