// Stand-in for the core library's SCN0101P3BO (business units: replicating the items of a unit into the units of a group).
package sam.business.scn;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab36;
import sam.vo.scn.Db01;

public class SCN0101P3BO extends ProcessoMultitec {

	/** Copies the items into every unit of the group in the range, replacing the items those units had. */
	public void replicarItens(Long idAb35, ParametrosWhere whereAb36, List itens) {
		RootDAO<Db01> dao = RootDAO.factory.getDb01DAO();
		dao.beginTransaction();
		try {
			for (Ab36 ab36 : RootDAO.factory.getAb36DAO().findBetweenIniFin(idAb35, whereAb36)) {
				boolean origem = false;
				for (Object o : itens) origem |= ((Db01) o).getAb36() != null && ab36.getAb36id().equals(((Db01) o).getAb36().getAb36id());
				if (origem) continue;
				RootDAO.factory.getDb01DAO().deleteByUN(ab36.getAb36id());
				for (Object o : itens) {
					Db01 d = (Db01) o, c = new Db01();
					c.setAa65(d.getAa65()); c.setAb36(ab36); c.setAb50(d.getAb50()); c.setAb041(d.getAb041()); c.setAb19(d.getAb19()); c.setAb20(d.getAb20()); c.setAb40(d.getAb40());
					c.setDb01dti(d.getDb01dti()); c.setDb01dtf(d.getDb01dtf()); c.setDb01formula(d.getDb01formula()); c.setDb01qt(d.getDb01qt()); c.setDb01unit(d.getDb01unit());
					dao.saveOrUpdate(c);
				}
			}
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
