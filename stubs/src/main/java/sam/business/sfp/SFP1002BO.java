// Stand-in for the core library's SFP1002BO: saves the collective vacations: each row holds the vacation (Fb10) and its value files of the first and second month.
package sam.business.sfp;


import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Ab95;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb10;

public class SFP1002BO extends ProcessoMultitec {

	public void gravarFeriasColetivas(MultiMap coletivas, Ab95 motivo, boolean gerarOcorrenciaSCA, String maFerias) throws Exception {
		for (int i = 0; i < coletivas.size(); i++) {
			verificaCancelamento();
			Object[] linha = coletivas.getValueArray(i);
			Fb10 fb10 = (Fb10) linha[0];
			if (fb10.getAa65() == null) fb10.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			RootDAO.factory.getFb10DAO().saveOrUpdate(fb10);
			for (int j = 1; j < linha.length; j++) {
				if (linha[j] instanceof Fb01) {
					((Fb01) linha[j]).setFb10(fb10);
					RootDAO.factory.getFb01DAO().saveOrUpdate((Fb01) linha[j]);
				}
			}
			if (gerarOcorrenciaSCA) SFP1001BO.afastamentoFerias(fb10, motivo != null ? motivo.getAb95codigo() : maFerias, getVariaveisDoSistema().getEmpresaAtiva());
		}
	}
}
