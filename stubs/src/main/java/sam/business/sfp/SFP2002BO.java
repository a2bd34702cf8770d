// Stand-in for the core library's SFP2002BO: deletes a termination (Fb20) with its value file (Fb01, type 4); the worker takes his latest termination left, or without any is active again.
package sam.business.sfp;


import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab83;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb20;

public class SFP2002BO extends ProcessoMultitec {

	public void excluirRescisao(Fb20 fb20, Fb01 fb01) throws Exception {
		if (fb01 != null) RootDAO.factory.getFb01DAO().delete(fb01);
		Ab83 ab83 = fb20.getAb83();
		RootDAO.factory.getFb20DAO().delete(fb20);
		if (ab83 != null) {
			// the worker keeps the date of his latest termination left (SFP2001 gave him the deleted one's), none and no FGTS withdrawal code without any
			java.util.List<Fb20> restantes = RootDAO.factory.getFb20DAO().findFb20sByIdTrabalhador(ab83.getAb83id());
			Ab83 a = RootDAO.factory.getAb83DAO().get(ab83.getAb83id());
			a.setAb83dtres(restantes.isEmpty() ? null : restantes.get(0).getFb20dtres());
			if (restantes.isEmpty()) a.setAb83saque(null);
			RootDAO.factory.getAb83DAO().saveOrUpdate(a);
		}
	}
}
