// Stand-in for the core library's CGS1014BO: lists the compositions' costs and sale prices of the items.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class CGS1014BO extends ProcessoMultitec {

	/**
	 * For each composition of the filters: its cost (components valued by precoComp of their register, or by their stock entries up to
	 * dataPreco when not precoCadastro; all levels when todosNiveis) plus its process valued by precoProc (cpadrao, coper; none with
	 * nenhum); then each of the indirect cost, taxes and margin that is to be calculated, at the item's registered rate (ab50txindireto,
	 * ab50tximpostos, ab50txmargem) when cad* is ticked or else at the rate typed, and the resulting price; the item's price in each price
	 * table of the range (Ab601, the latest; the payment condition's own when it has one) beside it. Titled as the screen names it, with the
	 * prices chosen for the components and the processes (tituloComp, tituloProc) after it.
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere whereAb50, List<Integer> tipos, Integer formulaIni, Integer formulaFim, String precoComp, String precoProc,
			ParametrosWhere whereAb60, Long idAb31, boolean custoIndireto, boolean impostos, boolean margem, boolean cadIndireto, boolean cadImpostos, boolean cadMargem,
			Decimal txIndireto, Decimal txImpostos, Decimal txMargem, boolean todosNiveis, String titulo, String tituloComp, String tituloProc, Map<String, Object> parametros,
			boolean precoCadastro, Date dataPreco) throws Exception {
		ComposicaoCGS c = new ComposicaoCGS();
		String coluna = precoComp == null ? "ab50custo" : precoComp;
		ListResultSet comp = c.composicoes(mps, whereAb50, tipos, formulaIni, formulaFim, true, false, null, null);
		FiltroSQL ft = new FiltroSQL("SELECT ab60id, ab60codigo FROM Ab60 WHERE " + UtilDAO.whereEmpresa(sam.vo.cgs.Ab60.class, null), "empresa",
				RootDAO.idEmpresa(sam.vo.cgs.Ab60.class)).e(whereAb60);
		ListResultSet tabelas = new ConsultaSQL().consultar(ft.mais("ORDER BY ab60codigo").getSql(), ft.getParametros());
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < comp.size(); i++) {
			verificaCancelamento();
			Long item = comp.getLong(i, "ab50id");
			Decimal custo = c.custo(comp.getLong(i, "ab76id"), coluna, todosNiveis, precoCadastro, dataPreco);
			if (precoProc != null && !"nenhum".equals(precoProc)) custo = custo.add((Decimal) new CGS1015BO().obterValoresComposicao(comp.getLong(i, "ab76id"), item,
					comp.getInteger(i, "ab76formula"), false, true, null, null, null, null, coluna, precoProc, precoCadastro, dataPreco).getValueAt(0, "custoProcesso"));
			Decimal preco = custo;
			if (custoIndireto) preco = preco.add(taxa(c, custo, item, cadIndireto, "ab50txindireto", txIndireto));
			if (impostos) preco = preco.add(taxa(c, custo, item, cadImpostos, "ab50tximpostos", txImpostos));
			if (margem) preco = preco.add(taxa(c, custo, item, cadMargem, "ab50txmargem", txMargem));
			Map<String, Object> r = new LinkedHashMap<>();
			r.put("item", comp.getString(i, "ab50codigo"));
			r.put("descricao", comp.getString(i, "aa50descr"));
			r.put("formula", comp.getInteger(i, "ab76formula"));
			r.put("custo", custo);
			r.put("preco", preco);
			for (int t = 0; t < tabelas.size(); t++) {
				Object p = new ConsultaSQL().valorDe("SELECT ab601preco FROM Ab601 WHERE ab60 = :t AND ab50 = :i AND (ab31 IS NULL OR ab31 = CAST(:c AS bigint)) "
						+ "ORDER BY ab31 NULLS LAST, ab601dtvigi DESC NULLS LAST, ab601id DESC LIMIT 1", "t", tabelas.getLong(t, "ab60id"), "i", item, "c", idAb31);
				r.put("tabela " + tabelas.getString(t, "ab60codigo"), p == null ? null : new Decimal(p.toString()));
			}
			linhas.add(r);
		}
		String cabecalho = RelatorioCGS.titulo(titulo, "Custos das Composições");
		for (String t : new String[] {tituloComp, tituloProc}) if (t != null && !t.trim().isEmpty()) cabecalho += "   " + t.trim();
		return RelatorioCGS.gerar(cabecalho, CGS1011BO.tabela(linhas), parametros);
	}

	/** The cost's share at the item's registered rate (the column) or at the rate typed. */
	private static Decimal taxa(ComposicaoCGS c, Decimal custo, Long item, boolean cadastro, String coluna, Decimal digitada) {
		Decimal tx = cadastro ? c.valorItem(item, coluna) : digitada;
		return tx == null ? new Decimal(0) : custo.multiply(tx).divide(new Decimal(100));
	}
}
