// Stand-in for the core library's SCN0501BO (business units: recording and deleting reservations).
package sam.business.scn;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db20DAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.scf.Da02;
import sam.vo.scn.Db20;
import sam.vo.scn.Db201;

public class SCN0501BO extends ProcessoMultitec {

	/** Saves the reservation with its deposit document (when given) and its items (Db201); a new one gets the company's next number, issued now. */
	public void gravarReserva(Db20 db20, Da02 da02, List itens) {
		Db20DAO dao = RootDAO.factory.getDb20DAO();
		dao.beginTransaction();
		try {
			if (db20.getAa65() == null) db20.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			if (db20.getDb20num() == null || db20.getDb20num().intValue() == 0) db20.setDb20num(dao.findProximoNumero());
			if (db20.getDb20datahora() == null) db20.setDb20datahora(System.currentTimeMillis());
			if (da02 != null) {
				if (da02.getAa65() == null) da02.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
				RootDAO.factory.getDa02DAO().saveOrUpdate(da02);
				db20.setDa02(da02);
			}
			if (itens != null) {
				db20.getDb201s().clear();
				for (Object o : itens) db20.getDb201s().add((Db201) o);
			}
			dao.saveOrUpdate(db20);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}

	/** Deletes the reservations with their items and history (Db202). */
	public void excluirReservas(List<Db20> reservas) {
		RootDAO<Db20> dao = RootDAO.factory.getDb20DAO();
		dao.beginTransaction();
		try {
			for (Db20 db20 : reservas) {
				new sam.business.kernel.ConsultaSQL().executar("DELETE FROM Db202 WHERE db202reserva = :id", "id", db20.getDb20id());
				dao.delete(db20);
			}
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
