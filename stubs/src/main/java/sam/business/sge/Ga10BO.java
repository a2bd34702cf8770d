// Stand-in for the core library's Ga10BO: shipment loads (Ga10) and the occurrence/vehicle links of the expedition module.
package sam.business.sge;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga01DAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa85;
import sam.vo.sge.Ga01;
import sam.vo.sge.Ga011;

public class Ga10BO extends ProcessoMultitec {

	/**
	 * Links every vehicle of the vehicle range to every occurrence of the grouping within the occurrence range;
	 * links that already exist are kept.
	 */
	public void efetuarManutencaoOcorrenciasVeiculos(Long aa90id, ParametrosWhere whereGa01, ParametrosWhere whereAa85) throws Exception {
		Ga01DAO ga01DAO = RootDAO.factory.getGa01DAO();
		List<Ga01> ocorrencias = ga01DAO.findByAgrupamentoAndWhere(aa90id, whereGa01);
		List<Aa85> veiculos = ga01DAO.findVeiculosByWhere(whereAa85);
		ga01DAO.beginTransaction();
		try {
			for (Ga01 ga01 : ocorrencias) {
				verificaCancelamento();
				setMensagem("Ocorrência " + ga01.getGa01codigo());
				boolean alterou = false;
				for (Aa85 aa85 : veiculos) {
					boolean existe = false;
					for (Ga011 ga011 : ga01.getGa011s()) {
						if (ga011.getAa85() != null && aa85.getAa85id().equals(ga011.getAa85().getAa85id())) { existe = true; break; }
					}
					if (existe) continue;
					Ga011 ga011 = new Ga011();
					ga011.setAa85(aa85);
					ga01.addToGa011s(ga011);
					alterou = true;
				}
				if (alterou) ga01DAO.saveOrUpdate(ga01);
			}
			ga01DAO.commit();
		} catch (Exception e) {
			ga01DAO.rollback();
			throw e;
		}
	}
}
