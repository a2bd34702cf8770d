// Stand-in for the core library's SFP8002BO: plain stand-in for the bank payslip remittance: one line per worker the screen selected (code, name, CPF, account, net amount).
package sam.business.sfp;

import java.util.Date;
import java.util.List;
import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab45;

public class SFP8002BO extends ProcessoMultitec {

	public void gerarRemessaHolerite(String arquivo, String pasta, ListResultSet trabalhadores, ParametrosWhere whereAb20, Set<Integer> tiposCalc, Ab45 banco, Date dataIni, Date dataFim, Date dataPagamento, Integer i1, Integer i2, Integer i3, boolean b1, Integer i4, Integer i5, Integer i6, Integer i7, Date d1, Date d2, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, Decimal v1, Decimal v2, Decimal v3, Decimal v4, String s12, String s13, String s14, String s15, String s16, String s17, String s18, String s19, String s20, Set<String> eventos) throws Exception {
		List<String> l = ArquivoSFP.linhas(trabalhadores, "ab83codigo", "ab83nome", "ab83cpf", "ab83agencia", "ab83conta", "ab83digcta", "valor");
		ArquivoSFP.grava(pasta, arquivo, l);
	}
}
