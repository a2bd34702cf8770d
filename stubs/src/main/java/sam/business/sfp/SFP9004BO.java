// Stand-in for the core library's SFP9004BO: plain stand-in for the RAIS file: one line per worker of the types employed in the base year.
package sam.business.sfp;

import java.util.Date;
import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SFP9004BO extends ProcessoMultitec {

	public void gerarRAIS(String pasta, String arquivo, boolean b1, ParametrosWhere whereAa65, Set<Integer> tiposTrab, String s1, int tipoInscricao, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, boolean b2, Date d1, Date d2, String s13, String s14, String s15, String s16, Date d3, Integer anoBase, String s17, String s18, MultiMap empresas, String s19, String s20, String s21, String s22, String s23, String s24, String s25, String s26, String s27, String s28, String s29, String s30, String s31) throws Exception {
		ListResultSet rs = ArquivoSFP.trabalhadores(whereAa65, tiposTrab, "EXTRACT(YEAR FROM ab83.ab83dtadmis) <= :ano AND (ab83.ab83dtres IS NULL OR EXTRACT(YEAR FROM ab83.ab83dtres) >= :ano)",
				"ano", anoBase);
		ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(rs, ArquivoSFP.DOC));
	}
}
