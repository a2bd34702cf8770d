// Stand-in for the core library's CGS1011BO: lists the compositions of the items (structure) with their components.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class CGS1011BO extends ProcessoMultitec {

	/** Rows: item, formula, level, sequence, component, description (short name when consNA), quantity for qtde items, loss; with alternativos each component's alternatives follow it. */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere whereAb50, List<Integer> tipos, Integer formulaIni, Integer formulaFim, Decimal qtde,
			boolean ativas, boolean inativadas, Date inatIni, Date inatFim, boolean todosNiveis, boolean consNA, boolean subProdutos, boolean saltarPagina,
			boolean alternativos, Map<String, Object> parametros) throws Exception {
		ComposicaoCGS c = new ComposicaoCGS();
		ListResultSet comp = c.composicoes(mps, whereAb50, tipos, formulaIni, formulaFim, ativas, inativadas, inatIni, inatFim);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < comp.size(); i++) {
			verificaCancelamento();
			for (Map<String, Object> l : c.componentes(comp.getLong(i, "ab76id"), qtde, todosNiveis, 1)) {
				Map<String, Object> r = ComposicaoCGS.linhaComponente(comp, i, l);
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
		}
		return RelatorioCGS.gerar("Composições (Estrutura)", tabela(linhas), parametros);
	}

	static ListResultSet tabela(List<Map<String, Object>> linhas) {
		ListResultSet rs = new ListResultSet();
		if (!linhas.isEmpty()) for (String k : linhas.get(0).keySet()) rs.addColuna(k);
		for (Map<String, Object> l : linhas) rs.addLinha(l);
		return rs;
	}
}
