// Stand-in helper of the core library's import BOs: the entity's own codes mapped to the company's (Ab56 and its lists).
package sam.business.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab56;
import sam.vo.cgs.Ab80;

public final class DadosEntidadeExterna {

	private DadosEntidadeExterna() {
	}

	/** The entity's record of codes (Ab56), created when it has none. */
	public static Ab56 de(Long idAb80) {
		RootDAO<Ab56> dao = new RootDAO<Ab56>() {};
		for (Ab56 a : dao.findAll()) {
			if (a.getAb80() != null && idAb80.equals(a.getAb80().getAb80id())) return a;
		}
		Ab56 a = new Ab56();
		a.setAb80(RootDAO.factory.getAb80DAO().get(idAb80));
		a.setAb56obteritem(0);
		return a;
	}

	public static void salva(Ab56 a) {
		RootDAO<Ab56> dao = new RootDAO<Ab56>() {};
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(a);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}

	static Ab80 entidade(Long id) {
		return RootDAO.factory.getAb80DAO().get(id);
	}
}
