// Stand-in for the core library's SCE0613BO: returns consumed items, an entry of the given movement code for each exit chosen, the exit marked returned.
package sam.business.sce;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;

public class SCE0613BO extends ProcessoMultitec {

	/**
	 * For each exit (Bc02 id) a posting of the same item, place, lot, serial, quantity and cost with the movement code, on the date; the exit is
	 * marked returned (bc02retorno 1), so SCE0613 lists it no more (Bc02DAO.findLancamentosSaidaARetornarByEntidadeBetweenTipoNumero).
	 */
	public void desconsumir(List<Long> bc02ids, Date data, Ab59 ab59) throws Exception {
		if (ab59 == null) throw new ValidacaoException("Necessário informar o código de movimentação.");
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		for (Long id : bc02ids) {
			verificaCancelamento();
			Bc02 saida = RootDAO.factory.getBc02DAO().get(id);
			Bc02 bc02 = new Bc02();
			bc02.setBc02data(data);
			bc02.setAb50ByBc02item(saida.getAb50ByBc02item());
			bc02.setAb19(saida.getAb19());
			bc02.setAb54(saida.getAb54());
			bc02.setBc02lote(saida.getBc02lote());
			bc02.setBc02serie(saida.getBc02serie());
			bc02.setBc02qt(saida.getBc02qt());
			// it comes back at the cost the exit left at, as the other reversals enter
			bc02.setBc02custo(saida.getBc02custo());
			bc02.setBc02custounit(saida.getBc02custounit());
			bc02.setAb59(ab59);
			bc02.setBc02mov(ab59.getAb59mov());
			bc02.setBc02descrmov(ab59.getAb59descr());
			bc02.setAb15ByBc02tipo3(saida.getAb15ByBc02tipo3());
			bc02.setBc02num3(saida.getBc02num3());
			bc02.setAb80ByBc02ent3(saida.getAb80ByBc02ent3());
			new Bc02BO().gravarMovimento(bc02);
			saida.setBc02retorno(1);
			RootDAO.factory.getBc02DAO().saveOrUpdate(saida);
		}
	}
}
