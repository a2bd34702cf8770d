// Stand-in for the core library's SMR2011L1BO: prints the purchase suggestion calculated for the service orders (SMR2011).
package sam.business.smr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;

public class SMR2011L1BO extends SMRRelatorioBO {

	/**
	 * One line per row SMR2011 sends (item, mps, codigo, descricao, umu, dataCompra, sugestaoCompra), priced by the option of
	 * SMR2011L1: 0 current average (ab50pmatu), 1 cost (ab50custo), 2 highest (ab50maior), 3 lowest (ab50menor), 4 last
	 * (ab50ultimo), 5 the free price (ab50precolivre); the total is the suggestion times that price.
	 */
	public JasperPrint getDadosRelatorio(MultiMap necessidades, Integer preco, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; necessidades != null && i < necessidades.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("MP", necessidades.getValorString(i, "mps"));
			l.put("Código", necessidades.getValorString(i, "codigo"));
			l.put("Descrição", necessidades.getValorString(i, "descricao"));
			l.put("Unid", necessidades.getValorString(i, "umu"));
			l.put("Data Compra", necessidades.getValorDate(i, "dataCompra"));
			Decimal sug = necessidades.getValorDecimal(i, "sugestaoCompra");
			l.put("Sugestão", sug);
			Ab50 ab50 = sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", necessidades.getValorLong(i, "item"));
			Decimal unitario = preco(ab50, preco == null ? 0 : preco.intValue());
			l.put("Unitário", unitario);
			l.put("Total", sug == null ? new Decimal() : sug.multiply(unitario));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SMR2011L1", parametros, linhas);
	}

	private static Decimal preco(Ab50 ab50, int opcao) {
		if (ab50 == null) return new Decimal();
		Decimal p;
		switch (opcao) {
			case 1: p = ab50.getAb50custo(); break;
			case 2: p = ab50.getAb50maior(); break;
			case 3: p = ab50.getAb50menor(); break;
			case 4: p = ab50.getAb50ultimo(); break;
			case 5: p = ab50.getAb50precolivre(); break;
			default: p = ab50.getAb50pmatu(); break;
		}
		return p == null ? new Decimal() : p;
	}
}
