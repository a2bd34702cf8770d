// Stand-in for the core library's CGS1012BO: lists the compositions of the items with their components valued by a price column.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class CGS1012BO extends ProcessoMultitec {

	/**
	 * As CGS1011 (each component named by its short name when consNA, else its description) with each component's unit value (column precoComp of Ab50, e.g. ab50custo, of its register when precoCadastro, else its
	 * last stock entry's unit cost up to dataPreco) and total; the item's cost at the end of its composition, with its process valued by
	 * precoProc (cpadrao, coper; none with nenhum) as a line of its own; with alternativos ('Listar resumo do custo dos componentes por
	 * tipo de item') the cost of its components summed per item type (ab50tipo, named by its parameter AB50TIPOnn) follows. The components
	 * are listed unless the parameter LISTAR_COMPONENTES is false (their cost still counts); with LISTAR_ATIVIDADES and LISTAR_RECURSOS the
	 * activities and resources of its process steps follow, valued by precoProc (CGS1015BO's mapAtiv, mapRec). Each first-level component
	 * (and the process) carries its share of the composition (percentual), as the parameter PERC_QTDE_VALOR asks: 0 of the first-level
	 * components' quantity, else of the composition's total value. Titled as the screen names it (TITULO_RELATORIO).
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere whereAb50, List<Integer> tipos, Integer formulaIni, Integer formulaFim, Decimal qtde,
			boolean ativas, boolean inativadas, Date inatIni, Date inatFim, boolean todosNiveis, boolean consNA, String precoComp, String precoProc,
			boolean saltarPagina, boolean alternativos, Map<String, Object> parametros, boolean precoCadastro, Date dataPreco) throws Exception {
		ComposicaoCGS c = new ComposicaoCGS();
		String coluna = precoComp == null ? "ab50custo" : precoComp;
		ListResultSet comp = c.composicoes(mps, whereAb50, tipos, formulaIni, formulaFim, ativas, inativadas, inatIni, inatFim);
		List<Map<String, Object>> linhas = new ArrayList<>();
		boolean listarComponentes = parametros == null || !Boolean.FALSE.equals(parametros.get("LISTAR_COMPONENTES"));
		boolean listarAtividades = parametros != null && Boolean.TRUE.equals(parametros.get("LISTAR_ATIVIDADES"));
		boolean listarRecursos = parametros != null && Boolean.TRUE.equals(parametros.get("LISTAR_RECURSOS"));
		boolean porValor = parametros == null || !Integer.valueOf(0).equals(parametros.get("PERC_QTDE_VALOR"));
		for (int i = 0; i < comp.size(); i++) {
			verificaCancelamento();
			Decimal soma = new Decimal(0);
			Map<Integer, Decimal> porTipo = new java.util.TreeMap<>();
			List<Map<String, Object>> partes = new ArrayList<>();
			Decimal somaQtde = new Decimal(0);
			for (Map<String, Object> l : c.componentes(comp.getLong(i, "ab76id"), qtde, todosNiveis, 1)) {
				Decimal unit = c.valorComponente((Long) l.get("ab50id"), coluna, precoCadastro, dataPreco);
				Decimal total = ((Decimal) l.get("quantidade")).multiply(unit);
				if (Integer.valueOf(1).equals(l.get("nivel"))) {
					soma = soma.add(total);
					Integer tipo = sam.dao.cas.UtilDAO.toInteger(new sam.business.kernel.ConsultaSQL().valorDe("SELECT ab50tipo FROM Ab50 WHERE ab50id = :id", "id", l.get("ab50id")));
					porTipo.merge(tipo == null ? -1 : tipo, total, (a, b) -> a.add(b));
				}
				Map<String, Object> r = ComposicaoCGS.linhaComponente(comp, i, l);
				r.put("descricao", l.get(consNA ? "na" : "descricao"));
				r.put("quantidade", l.get("quantidade"));
				r.put("unitario", unit);
				r.put("total", total);
				r.put("percentual", null);
				if (Integer.valueOf(1).equals(l.get("nivel"))) {
					partes.add(r);
					somaQtde = somaQtde.add((Decimal) l.get("quantidade"));
				}
				if (listarComponentes) linhas.add(r);
			}
			boolean processo = precoProc != null && !"nenhum".equals(precoProc);
			if (processo || listarAtividades || listarRecursos) {
				MultiMap v = new CGS1015BO().obterValoresComposicao(comp.getLong(i, "ab76id"), comp.getLong(i, "ab50id"), comp.getInteger(i, "ab76formula"),
						false, true, qtde, null, null, null, coluna, precoProc, precoCadastro, dataPreco);
				MultiMap ativ = (MultiMap) v.getValueAt(0, "mapAtiv"), rec = (MultiMap) v.getValueAt(0, "mapRec");
				for (int a = 0; listarAtividades && a < ativ.size(); a++)
					linhas.add(linha(comp, i, "ATIVIDADE " + ativ.getValueAt(a, "ab71codigo"), ativ.getValueAt(a, "ab71descr"), ativ.getValueAt(a, "total")));
				for (int a = 0; listarRecursos && a < rec.size(); a++)
					linhas.add(linha(comp, i, "RECURSO " + rec.getValueAt(a, "ab25codigo"), rec.getValueAt(a, "ab25nome"), rec.getValueAt(a, "total")));
				if (processo) {
					Decimal custo = (Decimal) v.getValueAt(0, "custoProcesso");
					Map<String, Object> r = linha(comp, i, "PROCESSO", null, custo);
					linhas.add(r);
					if (porValor) partes.add(r);
					soma = soma.add(custo);
				}
			}
			for (Map<String, Object> r : partes) {
				Decimal parte = (Decimal) r.get(porValor ? "total" : "quantidade"), base = porValor ? soma : somaQtde;
				r.put("percentual", base.compareTo(0) == 0 ? null : parte.multiply(new Decimal(100)).divide(base, 2));
			}
			Map<String, Object> t = new LinkedHashMap<>();
			t.put("item", comp.getString(i, "ab50codigo"));
			t.put("formula", comp.getInteger(i, "ab76formula"));
			t.put("componente", "TOTAL");
			t.put("total", soma);
			linhas.add(t);
			if (alternativos) {
				for (Map.Entry<Integer, Decimal> e : porTipo.entrySet()) {
					String nn = e.getKey() < 0 ? null : (e.getKey() < 10 ? "0" : "") + e.getKey();
					String nome = nn == null ? null : sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneStringByCcp("AB50TIPO" + nn, "AB50");
					Map<String, Object> r = new LinkedHashMap<>();
					r.put("item", comp.getString(i, "ab50codigo"));
					r.put("formula", comp.getInteger(i, "ab76formula"));
					r.put("componente", nn == null ? "TIPO SEM TIPO" : "TIPO " + nn + (nome == null ? "" : " - " + nome.trim()));
					r.put("total", e.getValue());
					linhas.add(r);
				}
			}
		}
		return RelatorioCGS.gerar("Composições Valorizadas", CGS1011BO.tabela(linhas), parametros);
	}

	/** A line of the composition of row i of comp that is not a component: its item and formula, the text in the component's place, a description and the total. */
	private static Map<String, Object> linha(ListResultSet comp, int i, String componente, Object descricao, Object total) {
		Map<String, Object> p = new LinkedHashMap<>();
		p.put("item", comp.getString(i, "ab50codigo"));
		p.put("formula", comp.getInteger(i, "ab76formula"));
		p.put("nivel", null);
		p.put("componente", componente);
		p.put("descricao", descricao);
		p.put("quantidade", null);
		p.put("unitario", null);
		p.put("total", total);
		p.put("percentual", null);
		return p;
	}
}
