// Stand-in for the core library's SPP0101BO: the business rules of the task SPP0101 (the production plan).
package sam.business.spp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.vo.spp.Ba01;

public class SPP0101BO extends ProcessoMultitec {

	/**
	 * Saves the plan with its lines; when production documents had been made from it (the linked ones given), they are deleted first and
	 * the plan no longer counts as having them (ba01dp 0).
	 */
	public void gravarPlanoProducao(Ba01 ba01, ListResultSet ba10rsVinculados) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			if (ba10rsVinculados != null && ba10rsVinculados.size() > 0) {
				excluirDoctosProducaoVinculados(ba10rsVinculados);
				ba01.setBa01dp(0);
			}
			sql.saveOrUpdate(ba01);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Deletes the production documents listed (column ba10id), as SPP0202 eliminates them. */
	public void excluirDoctosProducaoVinculados(ListResultSet ba10rsVinculados) {
		if (ba10rsVinculados == null) return;
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < ba10rsVinculados.size(); i++) {
			Long id = ba10rsVinculados.getLong(i, "ba10id");
			if (id != null && !ids.contains(id)) ids.add(id);
		}
		new SPP0202BO().eliminarDocumentos(ids);
	}

	/** Moves the finished products' stock to the planned status (the transfers of the MultiMap, as SCE0203 posts them) and marks the plan's stock as reserved (ba01sce 1). */
	public void reservarProdutoAcabado(MultiMap transferencias, Date[] datas, Ba01 ba01) throws Exception {
		movimenta(transferencias, datas, ba01, 1);
	}

	/** Gives back the finished products' reservation (the reverse transfers of the MultiMap) and marks the plan's stock as not reserved (ba01sce 0). */
	public void estornarReserva(MultiMap transferencias, Date[] datas, Ba01 ba01) throws Exception {
		movimenta(transferencias, datas, ba01, 0);
	}

	private void movimenta(MultiMap transferencias, Date[] datas, Ba01 ba01, int sce) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sam.business.sce.Bc02BO bc02BO = new sam.business.sce.Bc02BO();
		bc02BO.setControleThread(getControleThread());
		sql.beginTransaction();
		try {
			bc02BO.geraLctoTransfEstoque(transferencias, datas, false, false, false);
			sql.executar("UPDATE Ba01 SET ba01sce = :sce WHERE ba01id = :id", "sce", sce, "id", ba01.getBa01id());
			ba01.setBa01sce(sce);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
