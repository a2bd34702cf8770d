// Stand-in for the core library's SRF0213BO: voids (inutiliza) a range of document numbers by recording each as a cancelled document.
package sam.business.srf;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

public class SRF0213BO extends ProcessoMultitec {

	/**
	 * Each number of the range becomes a document of the type, entity and calculation parameter, issued and cancelled on the date,
	 * with the situation, reason and notes given, so that the numbering has no gap; a number the type already has is refused.
	 */
	public void inutilizarDocumentos(Ab80 entidade, Ab18 pcd, Ab15 tipo, Ab19 situacao, Ab19 motivo, String obs, Date data, Integer numIni, Integer numFin) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data da inutilização.");
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			for (int num = numIni; num <= numFin; num++) {
				if (RootDAO.factory.getEa01DAO().findByTipoNumeroEcfSerie(tipo.getAb15id(), num, "0") != null) {
					throw new ValidacaoException("O documento " + tipo.getAb15codigo() + " número " + num + " já existe.");
				}
				Ea01 ea01 = new Ea01();
				ea01.setAa65(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());
				ea01.setAb15ByEa01tipo(tipo);
				ea01.setEa01num(num);
				ea01.setAb80ByEa01ent(entidade);
				ea01.setAb18(pcd);
				ea01.setEa01oper(pcd.getAb18oper());
				ea01.setEa01tipooper(pcd.getAb18tipooper());
				ea01.setEa01dtemis(data);
				ea01.setEa01cancdata(data);
				ea01.setAb19ByEa01sitdoc(situacao);
				ea01.setAb19ByEa01cancmotivo(motivo);
				ea01.setEa01cancobs(obs);
				sam.business.scv.Ea01BO.valoresDeDocumentoNovo(ea01);
				sam.business.scv.Ea01BO.definirSistemasIntegrados(ea01);
				dao.saveOrUpdate(ea01);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
