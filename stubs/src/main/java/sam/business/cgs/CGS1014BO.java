// Stand-in for the core library's CGS1014BO: lists the compositions' costs and sale prices of the items.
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

public class CGS1014BO extends ProcessoMultitec {

	/**
	 * For each composition of the filters: its cost (components valued by precoComp), plus the
	 * indirect cost, taxes and margin percentages given, and the resulting price.
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere whereAb50, List<Integer> tipos, Integer formulaIni, Integer formulaFim, String precoComp, String precoProc,
			ParametrosWhere whereAb60, Long idAb31, boolean todosNiveis, boolean consProcesso, boolean custoIndireto, boolean impostos, boolean margem, boolean outro,
			Decimal txIndireto, Decimal txImpostos, Decimal txMargem, boolean ativas, String c1, String c2, String c3, Map<String, Object> parametros,
			boolean precoCadastro, Date dataPreco) throws Exception {
		ComposicaoCGS c = new ComposicaoCGS();
		String coluna = precoComp == null ? "ab50custo" : precoComp;
		ListResultSet comp = c.composicoes(mps, whereAb50, tipos, formulaIni, formulaFim, true, !ativas, null, null);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < comp.size(); i++) {
			verificaCancelamento();
			Decimal custo = c.custo(comp.getLong(i, "ab76id"), coluna, todosNiveis);
			Decimal preco = custo;
			if (custoIndireto && txIndireto != null) preco = preco.add(custo.multiply(txIndireto).divide(new Decimal(100)));
			if (impostos && txImpostos != null) preco = preco.add(custo.multiply(txImpostos).divide(new Decimal(100)));
			if (margem && txMargem != null) preco = preco.add(custo.multiply(txMargem).divide(new Decimal(100)));
			Map<String, Object> r = new LinkedHashMap<>();
			r.put("item", comp.getString(i, "ab50codigo"));
			r.put("descricao", comp.getString(i, "aa50descr"));
			r.put("formula", comp.getInteger(i, "ab76formula"));
			r.put("custo", custo);
			r.put("preco", preco);
			linhas.add(r);
		}
		return RelatorioCGS.gerar("Custos das Composições", CGS1011BO.tabela(linhas), parametros);
	}
}
