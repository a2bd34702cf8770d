// Stand-in for the core library's CGS1016BO: writes into a price column of the items the cost of their compositions.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class CGS1016BO extends ProcessoMultitec {

	/**
	 * Each item with a composition in the filters gets, in the column precoReajustado, the cost
	 * of its composition (components valued by precoComp of their register, or by their stock
	 * entries up to dataPreco when not precoCadastro), its process valued by precoProc (cpadrao,
	 * coper; none with nenhum) plus, when asked, its own indirect cost, taxes and margin rates
	 * (ab50txindireto, ab50tximpostos, ab50txmargem).
	 */
	public void atualizarPreco(int mps, ParametrosWhere whereAb50, List<Integer> tipos, Integer formulaIni, Integer formulaFim, String precoComp, String precoProc,
			String precoReajustado, boolean todosNiveis, boolean custoIndireto, boolean imposto, boolean margem, boolean precoCadastro, Date dataPreco) throws Exception {
		if (precoReajustado == null || !precoReajustado.matches("ab50[a-z0-9]+")) throw new ValidacaoException("Necessário informar o preço a reajustar.");
		ComposicaoCGS c = new ComposicaoCGS();
		ConsultaSQL sql = new ConsultaSQL();
		ListResultSet comp = c.composicoes(mps, whereAb50, tipos, formulaIni, formulaFim, true, false, null, null);
		for (int i = 0; i < comp.size(); i++) {
			verificaCancelamento();
			Long item = comp.getLong(i, "ab50id");
			String coluna = precoComp == null ? "ab50custo" : precoComp;
			Decimal custo = c.custo(comp.getLong(i, "ab76id"), coluna, todosNiveis, precoCadastro, dataPreco);
			if (precoProc != null && !"nenhum".equals(precoProc)) custo = custo.add((Decimal) new CGS1015BO().obterValoresComposicao(comp.getLong(i, "ab76id"), item,
					comp.getInteger(i, "ab76formula"), false, true, null, null, null, null, coluna, precoProc, precoCadastro, dataPreco).getValueAt(0, "custoProcesso"));
			Decimal preco = custo;
			if (custoIndireto) preco = preco.add(custo.multiply(c.valorItem(item, "ab50txindireto")).divide(new Decimal(100)));
			if (imposto) preco = preco.add(custo.multiply(c.valorItem(item, "ab50tximpostos")).divide(new Decimal(100)));
			if (margem) preco = preco.add(custo.multiply(c.valorItem(item, "ab50txmargem")).divide(new Decimal(100)));
			sql.executar("UPDATE Ab50 SET " + precoReajustado + " = :p WHERE ab50id = :id", "p", preco, "id", item);
		}
	}
}
