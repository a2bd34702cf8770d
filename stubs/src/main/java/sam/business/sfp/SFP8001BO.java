// Stand-in for the core library's SFP8001BO: plain stand-in for the bank remittance of the employees' payment: one line per worker the screen selected (code, name, CPF, bank account, amount), and a trailer with the count and the file sequence number.
package sam.business.sfp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab45;

public class SFP8001BO extends ProcessoMultitec {

	public void gerarRemessaPagamentoFuncionarios(String arquivo, String pasta, ListResultSet trabalhadores, MultiMap valores, Ab45 banco, Date dataPagamento, Decimal sequencia) throws Exception {
		List<String> l = new ArrayList<>();
		l.add("0;" + (banco == null ? "" : banco.getAb45codigo()) + ";" + new java.text.SimpleDateFormat("ddMMyyyy").format(dataPagamento));
		l.addAll(ArquivoSFP.linhas(trabalhadores, "ab83codigo", "ab83nome", "ab83cpf", "ab83agencia", "ab83conta", "ab83digcta", "valor"));
		l.add("9;" + trabalhadores.size() + ";" + (sequencia == null ? "" : sequencia.toPlainString()));
		ArquivoSFP.grava(pasta, arquivo, l);
	}
}
