// Stand-in for the core library's SFP0202BO: gives each worker his new salary and records the adjustment (Fb06: previous and new salary, date, reason).
package sam.business.sfp;

import java.util.Date;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.Ab83;
import sam.vo.sfp.Fb06;

public class SFP0202BO extends ProcessoMultitec {

	public void gravarSalarios(Map<Ab83, Decimal> salarios, Date data, String motivo) throws Exception {
		for (Map.Entry<Ab83, Decimal> e : salarios.entrySet()) {
			verificaCancelamento();
			Ab83 ab83 = RootDAO.factory.getAb83DAO().get(e.getKey().getAb83id());
			Fb06 fb06 = new Fb06();
			fb06.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			fb06.setAb83(ab83);
			fb06.setFb06data(data);
			fb06.setFb06anterior(ab83.getAb83salvlr());
			fb06.setFb06atual(e.getValue());
			fb06.setAb98(ab83.getAb98());
			fb06.setAb20(ab83.getAb20());
			fb06.setFb06hs(ab83.getAb83hs());
			fb06.setFb06saltipo(ab83.getAb83saltipo());
			fb06.setFb06motivo(motivo);
			RootDAO.factory.getFb06DAO().saveOrUpdate(fb06);
			ab83.setAb83salvlr(e.getValue());
			RootDAO.factory.getAb83DAO().saveOrUpdate(ab83);
		}
	}
}
