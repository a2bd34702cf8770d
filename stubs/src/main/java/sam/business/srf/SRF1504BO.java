// Stand-in for the core library's SRF1504BO: saves the lots (Ea10) of orders that the loads screen (SRF1504) assembled.
package sam.business.srf;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;

public class SRF1504BO extends ProcessoMultitec {

	/**
	 * Each row of lotes (aa85id, ab80id, lote, motorista, cpfmot, obs, ea01ids) becomes a lot of that name and date: of the first
	 * order's document type, with the vehicle as traction and the carrier (both null for the lot of the non-CIF orders, porVeiculo
	 * false), the driver and remarks, and the orders (ea01ids) in that sequence. All lots are saved in one transaction.
	 */
	@SuppressWarnings("unchecked")
	public void gravaLotePedidoCarga(Date data, MultiMap lotes, boolean porVeiculo) throws Exception {
		RootDAO<Ea10> dao = RootDAO.factory.getEa10DAO();
		dao.beginTransaction();
		try {
			for (int i = 0; i < lotes.size(); i++) {
				verificaCancelamento();
				List<Long> ea01ids = (List<Long>) lotes.getValueAt(i, "ea01ids");
				if (ea01ids == null || ea01ids.isEmpty()) continue;
				Ea10 ea10 = new Ea10();
				ea10.setEa10lote((String) lotes.getValueAt(i, "lote"));
				setMensagem("Gravando lote: " + ea10.getEa10lote());
				ea10.setEa10data(data);
				ea10.setAa65(VariaveisDoSistemaVO.getInstance().getEmpresaCentralizadora(ea10.getNomeEmpCentralizadora()));
				ea10.setAa30(VariaveisDoSistemaVO.getInstance().getUsuarioLogado());
				Long aa85id = lotes.getValorLong(i, "aa85id");
				Long ab80id = lotes.getValorLong(i, "ab80id");
				if (porVeiculo && aa85id != null) ea10.setAa85ByEa10veiculo1(RootDAO.factory.getAa85DAO().get(aa85id));
				if (porVeiculo && ab80id != null) ea10.setAb80ByEa10transp(RootDAO.factory.getAb80DAO().get(ab80id));
				ea10.setEa10motorista((String) lotes.getValueAt(i, "motorista"));
				ea10.setEa10cpfmot((String) lotes.getValueAt(i, "cpfmot"));
				ea10.setEa10obs((String) lotes.getValueAt(i, "obs"));
				for (int k = 0; k < 130; k++) ea10.setValor(k, new Decimal(0));
				int seq = 1;
				for (Long ea01id : ea01ids) {
					Ea01 ea01 = RootDAO.factory.getEa01DAO().get(ea01id);
					if (ea10.getAb15() == null) ea10.setAb15(ea01.getAb15ByEa01tipo());
					for (int k = 0; k < 130; k++) {
						if (ea01.getValor(k) != null) ea10.setValor(k, new Decimal(ea10.getValor(k).add(ea01.getValor(k))));
					}
					Ea101 ea101 = new Ea101();
					ea101.setEa01(ea01);
					ea101.setEa101seq(seq++);
					ea10.addToEa101s(ea101);
				}
				dao.saveOrUpdate(ea10);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
