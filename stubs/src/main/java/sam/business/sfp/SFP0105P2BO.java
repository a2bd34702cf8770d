// Stand-in for the core library's SFP0105P2BO: copies the accounting sheet (Fb04) of one cost centre onto another, replacing the target's.
package sam.business.sfp;


import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.sfp.Fb04;

public class SFP0105P2BO extends ProcessoMultitec {

	public void copiarPlanilhaContabil(Ab20 origem, Ab20 destino) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.executar("DELETE FROM Fb04 WHERE fb04cc = :cc" + RootDAO.getWherePadrao(" AND", Fb04.class, null), "cc", destino.getAb20id());
		for (Fb04 o : sql.listar(Fb04.class, "WHERE fb04.fb04cc = :cc" + RootDAO.getWherePadrao(" AND", Fb04.class, "fb04", null), "cc", origem.getAb20id())) {
			Fb04 n = new Fb04();
			n.setAa65(o.getAa65());
			n.setAb20(destino);
			n.setAb93(o.getAb93());
			n.setAb24(o.getAb24());
			n.setFb04tipo(o.getFb04tipo());
			RootDAO.factory.getFb04DAO().saveOrUpdate(n);
		}
	}
}
