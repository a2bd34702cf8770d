// Stand-in for the core library's SFP8003BO: plain stand-in for the payslip TXT: one line per payslip line the screen selected (worker, event, reference, value).
package sam.business.sfp;

import java.util.Date;
import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SFP8003BO extends ProcessoMultitec {

	public void gerarRemessaHolerite(String arquivo, String pasta, ListResultSet linhas, ParametrosWhere whereAb20, Set<Integer> tiposCalc, Date dataIni, Date dataFim, String s1, String s2, String s3, String s4, Set eventos) throws Exception {
		ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(linhas, "ab83codigo", "ab83nome", "ab83cpf", "ab93codigo", "ab93nome", "fb011ref", "fb011valor"));
	}
}
