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
	 * After the components, as the screen's parameters ask: the composition's procedure (LISTAPROCEDIMENTOS), and for each process step
	 * its process with its procedure (LISTAPROCESSOS), its activities (LISTAATIVIDADES) and its productive resources (LISTARECPROD).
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
			processos(comp, i, opcao(parametros, "LISTAPROCESSOS"), opcao(parametros, "LISTAATIVIDADES"), opcao(parametros, "LISTARECPROD"),
					opcao(parametros, "LISTAPROCEDIMENTOS"), linhas);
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

	private static boolean opcao(Map<String, Object> parametros, String nome) {
		return parametros != null && Boolean.TRUE.equals(parametros.get(nome));
	}

	/** The lines of the process steps (Ab761) of the composition of row i of comp: process and procedures, activities (Ab731) and resources (Ab732) as asked. */
	private void processos(ListResultSet comp, int i, boolean processos, boolean atividades, boolean recursos, boolean procedimentos, List<Map<String, Object>> linhas) {
		if (!processos && !atividades && !recursos && !procedimentos) return;
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		Long ab76id = comp.getLong(i, "ab76id");
		Object procedimento = procedimentos ? sql.valorDe("SELECT ab76procedim FROM Ab76 WHERE ab76id = :id", "id", ab76id) : null;
		if (procedimento != null && procedimento.toString().trim().length() > 0) linhas.add(linha(comp, i, "PROCEDIMENTO", procedimento));
		String d761 = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab76.class, sam.vo.cgs.Ab761.class);
		String d731 = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab73.class, sam.vo.cgs.Ab731.class);
		String d732 = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab73.class, sam.vo.cgs.Ab732.class);
		ListResultSet passos = sql.consultar("SELECT ab73id, ab73codigo, ab73descr, ab73procedim FROM Ab761 INNER JOIN Ab73 ON ab73id = Ab761.ab73 WHERE Ab761." + d761
				+ " = :comp ORDER BY ab761seq, ab761id", "comp", ab76id);
		for (int p = 0; p < passos.size(); p++) {
			if (processos) {
				linhas.add(linha(comp, i, "PROCESSO " + passos.getString(p, "ab73codigo"), passos.getString(p, "ab73descr")));
				String proc = passos.getString(p, "ab73procedim");
				if (procedimentos && proc != null && proc.trim().length() > 0) linhas.add(linha(comp, i, "PROCEDIMENTO", proc));
			}
			ListResultSet a = !atividades ? new ListResultSet() : sql.consultar("SELECT ab71codigo, ab71descr FROM Ab731 INNER JOIN Ab71 ON ab71id = Ab731.ab71 WHERE Ab731."
					+ d731 + " = :p ORDER BY ab731seq, ab731id", "p", passos.getLong(p, "ab73id"));
			for (int k = 0; k < a.size(); k++) linhas.add(linha(comp, i, "ATIVIDADE " + a.getString(k, "ab71codigo"), a.getString(k, "ab71descr")));
			ListResultSet r = !recursos ? new ListResultSet() : sql.consultar("SELECT ab25codigo, ab25nome FROM Ab732 INNER JOIN Ab72 ON ab72id = Ab732.ab72 LEFT JOIN Ab25 "
					+ "ON ab25id = ab72bem WHERE Ab732." + d732 + " = :p ORDER BY ab732seq, ab732id", "p", passos.getLong(p, "ab73id"));
			for (int k = 0; k < r.size(); k++) linhas.add(linha(comp, i, "RECURSO " + r.getString(k, "ab25codigo"), r.getString(k, "ab25nome")));
		}
	}

	private static Map<String, Object> linha(ListResultSet comp, int i, String componente, Object descricao) {
		Map<String, Object> r = new LinkedHashMap<>();
		r.put("item", comp.getString(i, "ab50codigo"));
		r.put("formula", comp.getInteger(i, "ab76formula"));
		r.put("nivel", null);
		r.put("componente", componente);
		r.put("descricao", descricao);
		r.put("quantidade", null);
		r.put("perda", null);
		return r;
	}

	static ListResultSet tabela(List<Map<String, Object>> linhas) {
		ListResultSet rs = new ListResultSet();
		if (!linhas.isEmpty()) for (String k : linhas.get(0).keySet()) rs.addColuna(k);
		for (Map<String, Object> l : linhas) rs.addLinha(l);
		return rs;
	}
}
