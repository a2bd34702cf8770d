// Stand-in for the core library's SFP9007BO: plain stand-in for the GRRF file: one line per worker of the range dismissed in the period (dates d1 to d2).
package sam.business.sfp;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SFP9007BO extends ProcessoMultitec {

	public void gerarGRRF(String pasta, String arquivo, Date data, ParametrosWhere whereAb83, int i1, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, Date d1, Date d2, Decimal v1, String s11, String s12, String s13, String s14, String s15, String s16, String s17) throws Exception {
		ListResultSet rs = ArquivoSFP.trabalhadores(whereAb83, null, "ab83.ab83dtres IS NOT NULL AND (CAST(:ini AS timestamp) IS NULL OR ab83.ab83dtres >= CAST(:ini AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR ab83.ab83dtres <= CAST(:fim AS timestamp))", "ini", d1, "fim", d2);
		ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(rs, ArquivoSFP.DOC));
	}
}
