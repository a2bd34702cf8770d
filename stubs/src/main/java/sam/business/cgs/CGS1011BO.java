// Stand-in for the core library's CGS1011BO: lists the compositions of the items (structure) with their components.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class CGS1011BO extends ProcessoMultitec {

	/**
	 * Rows: item, formula, level, sequence, component, description (short name when consNA), quantity for qtde items, loss; with alternativos each component's alternatives follow it.
	 * The compositions of the sub-products (components that are products with a composition of their own) are listed only with subProdutos: with all levels under their line,
	 * otherwise each after its item's, under the sub-product's code, for the quantity of it that the item takes (each once).
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere whereAb50, List<Integer> tipos, Integer formulaIni, Integer formulaFim, Decimal qtde,
			boolean ativas, boolean inativadas, Date inatIni, Date inatFim, boolean todosNiveis, boolean consNA, boolean subProdutos, boolean saltarPagina,
			boolean alternativos, Map<String, Object> parametros) throws Exception {
		ComposicaoCGS c = new ComposicaoCGS();
		ListResultSet comp = c.composicoes(mps, whereAb50, tipos, formulaIni, formulaFim, ativas, inativadas, inatIni, inatFim);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < comp.size(); i++) {
			verificaCancelamento();
			Set<Long> listadas = new HashSet<>();
			listadas.add(comp.getLong(i, "ab76id"));
			lista(c, comp, i, null, comp.getLong(i, "ab76id"), qtde, todosNiveis, consNA, subProdutos, alternativos, listadas, linhas);
		}
		return RelatorioCGS.gerar("Composições (Estrutura)", tabela(linhas), parametros);
	}

	/** The lines of a composition of row i of comp, or of its sub-product's (the component line sub), then of its sub-products' when asked. */
	private void lista(ComposicaoCGS c, ListResultSet comp, int i, Map<String, Object> sub, Long ab76id, Decimal qtde, boolean todosNiveis, boolean consNA,
			boolean subProdutos, boolean alternativos, Set<Long> listadas, List<Map<String, Object>> linhas) {
		List<Map<String, Object>> componentes = c.componentes(ab76id, qtde, todosNiveis, 1, subProdutos);
		for (Map<String, Object> l : componentes) {
			Map<String, Object> r = ComposicaoCGS.linhaComponente(comp, i, l);
			if (sub != null) {
				r.put("item", sub.get("componente"));
				r.put("formula", sub.get("formula"));
			}
			r.put("descricao", l.get(consNA ? "na" : "descricao"));
			r.put("quantidade", l.get("quantidade"));
			r.put("perda", l.get("perda"));
			linhas.add(r);
			if (alternativos) {
				ListResultSet alt = c.alternativos((Long) l.get("ab7611id"));
				for (int a = 0; a < alt.size(); a++) {
					Map<String, Object> ra = new LinkedHashMap<>(r);
					ra.put("componente", "alt. " + alt.getString(a, "ab50codigo"));
					ra.put("descricao", alt.getString(a, "aa50descr"));
					linhas.add(ra);
				}
			}
		}
		if (!subProdutos || todosNiveis) return;
		for (Map<String, Object> l : componentes) {
			Long composicao = Integer.valueOf(1).equals(l.get("mps")) ? c.subComposicao(l) : null;
			if (composicao != null && listadas.add(composicao))
				lista(c, comp, i, l, composicao, (Decimal) l.get("quantidade"), false, consNA, true, alternativos, listadas, linhas);
		}
	}

	static ListResultSet tabela(List<Map<String, Object>> linhas) {
		ListResultSet rs = new ListResultSet();
		if (!linhas.isEmpty()) for (String k : linhas.get(0).keySet()) rs.addColuna(k);
		for (Map<String, Object> l : linhas) rs.addLinha(l);
		return rs;
	}
}
