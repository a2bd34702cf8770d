// PLAIN STAND-IN (not the retailer's EDI INVOIC layout, which no served package holds) for the core library's SRF0290BO: writes the invoices chosen into a text file for the customer (Pão de Açúcar standard), one line per record, fields separated by ';'.
package sam.business.srf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * Lines: "CAB;issuer's NI;bank;agency;account;vehicle type", then per document "NF;number;series;issue date;access key;customer's NI;
 * total (value field CAMPOTOTALGERAL)" followed by its items "ITEM;sequence;item code;description;unit;quantity (CAMPODOCQTDE);unit value
 * (CAMPODOCUNIT);total (CAMPODOCTOTAL)", and "FIM;number of documents".
 */
public class SRF0290BO extends ProcessoMultitec {

	public void gerarArquivoINVOIC(String banco, String agencia, String conta, String tipoVeiculo, String pasta, String arquivo, List<Ea01> ea01s) throws Exception {
		if (ea01s == null || ea01s.isEmpty()) throw new ValidacaoException("Não há documentos para gerar o arquivo.");
		if (pasta == null || !new File(pasta).isDirectory()) throw new ValidacaoException("A pasta informada para o arquivo não foi encontrada.");
		if (arquivo == null || arquivo.trim().length() == 0) throw new ValidacaoException("Necessário informar o nome do arquivo.");
		int total = campo("CAMPOTOTALGERAL", 0), qt = campo("CAMPODOCQTDE", 0), unit = campo("CAMPODOCUNIT", 1), vlr = campo("CAMPODOCTOTAL", 3);
		SimpleDateFormat dt = new SimpleDateFormat("yyyyMMdd");
		List<String> linhas = new ArrayList<String>();
		linhas.add(String.join(";", "CAB", t(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65ni()), t(banco), t(agencia), t(conta), t(tipoVeiculo)));
		for (Ea01 ea01 : ea01s) {
			linhas.add(String.join(";", "NF", t(ea01.getEa01num()), t(ea01.getEa01serie()), ea01.getEa01dtemis() == null ? "" : dt.format(ea01.getEa01dtemis()),
					t(ea01.getEa01chavenfe()), t(ea01.getAb80ByEa01ent().getAa80().getAa80ni()), t(ea01.getValor(total))));
			TreeSet<Ea011> itens = new TreeSet<Ea011>((a, b) -> Integer.compare(a.getEa011seq() == null ? 0 : a.getEa011seq(), b.getEa011seq() == null ? 0 : b.getEa011seq()));
			itens.addAll(ea01.getEa011s());
			for (Ea011 i : itens) {
				linhas.add(String.join(";", "ITEM", t(i.getEa011seq()), i.getAb50() == null ? "" : t(i.getAb50().getAb50codigo()), t(i.getEa011descr()), t(i.getEa011umu()),
						t(i.getValor(qt)), t(i.getValor(unit)), t(i.getValor(vlr))));
			}
		}
		linhas.add("FIM;" + ea01s.size());
		Files.write(new File(pasta, arquivo.trim()).toPath(), linhas, StandardCharsets.UTF_8);
	}

	private static String t(Object o) {
		if (o == null) return "";
		if (o instanceof Decimal || o instanceof java.math.BigDecimal) return ((java.math.BigDecimal) o).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
		return o.toString().replace(';', ',');
	}

	private static int campo(String parametro, int padrao) {
		Decimal d = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp(parametro, "CAS");
		return d == null ? padrao : d.intValue();
	}
}
