// Stand-in for the core library's ConsistenciaAuxiliarBO: records the blocks that consistency scripts put on a document (Ea07) and their release.
package sam.business.scv;

import java.util.Date;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab05;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea07;

public class ConsistenciaAuxiliarBO extends ProcessoMultitec {

	/** Adds to the document a block of the script with its message (Ea07, not yet released); the document is saved with it. */
	public void comporBloqueio(Ea01 documento, Long idAb05, String mensagem) {
		Ea07 ea07 = new Ea07();
		ea07.setAb05(RootDAO.factory.getAb05DAO().get(idAb05));
		ea07.setEa07msgcons(mensagem);
		documento.getEa07s().add(ea07);
		documento.setEa01dtdesbloq(null);
	}

	/**
	 * Releases the blocks (Ea07 id to its document's id) by the user with the justification; a document whose blocks are all released
	 * gets its release date.
	 */
	public void desbloquearConsistencias(Map<Long, Long> consistencias, Aa30 usuario, String justificativa, boolean todos) throws Exception {
		RootDAO<Ea07> dao = new RootDAO<Ea07>() {};
		dao.beginTransaction();
		try {
			for (Map.Entry<Long, Long> e : consistencias.entrySet()) {
				Ea07 ea07 = dao.get(e.getKey());
				ea07.setAa30(usuario);
				ea07.setEa07data(new Date());
				ea07.setEa07hora(new java.text.SimpleDateFormat("HH:mm").format(new Date()));
				ea07.setEa07justificativa(justificativa);
				dao.saveOrUpdate(ea07);
				Ea01 ea01 = RootDAO.factory.getEa01DAO().get(e.getValue());
				boolean livre = true;
				for (Ea07 c : ea01.getEa07s()) if (c.getEa07data() == null && !c.getEa07id().equals(ea07.getEa07id())) livre = false;
				if (livre) {
					ea01.setEa01dtdesbloq(new Date());
					RootDAO.factory.getEa01DAO().saveOrUpdate(ea01);
				}
			}
			dao.commit();
		} catch (Exception ex) {
			dao.rollback();
			throw ex;
		}
	}
}
