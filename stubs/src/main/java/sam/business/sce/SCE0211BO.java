// Stand-in for the core library's SCE0211BO: records stock postings (quantity as in Bc02BO.gravarLancamentosEstoque) and one label (Bc06) for each.
package sam.business.sce;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc06;

public class SCE0211BO extends ProcessoMultitec {

	/** Each posting is recorded (balance moved) and gets a label with the next number, the item, document, lot, serial and quantity. */
	public void gravarLancamentosAndEtiquetas(List<Bc02> lancamentos, Date[] datas) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		Object max = sql.valorDe("SELECT max(CAST(bc06num AS bigint)) FROM Bc06 WHERE bc06num ~ '^[0-9]+$'");
		long num = max == null ? 0 : ((Number) max).longValue();
		for (Bc02 bc02 : lancamentos) {
			verificaCancelamento();
			new Bc02BO().gravarLancamentosEstoque(java.util.Collections.singletonList(bc02), datas);
			Bc06 bc06 = new Bc06();
			bc06.setBc06num(String.valueOf(++num));
			bc06.setAb50(bc02.getAb50ByBc02item());
			bc06.setAb15(bc02.getAb15ByBc02tipo());
			bc06.setAb80(bc02.getAb80ByBc02ent());
			bc06.setBc06numdoc(bc02.getBc02num());
			bc06.setBc06emisdoc(bc02.getBc02dtemis());
			bc06.setBc06emissao(new Date());
			bc06.setBc06lote(bc02.getBc02lote());
			bc06.setBc06serie(bc02.getBc02serie());
			bc06.setBc06qt(bc02.getBc02qt());
			sql.saveOrUpdate(bc06);
			bc02.setBc06(bc06);
			sql.saveOrUpdate(bc02);
		}
	}
}
