// Stand-in for the core library's SFP1001BO: saves an individual vacation (Fb10) with its value files (Fb01, type 3) and, when asked, its enjoyment as an absence of the vacation reason.
package sam.business.sfp;

import java.util.Calendar;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab95;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb02;
import sam.vo.sfp.Fb10;

public class SFP1001BO extends ProcessoMultitec {

	public void gravarFerias(Fb10 fb10, Set fb01s, boolean gerarOcorrenciaSCA, String maFerias) throws Exception {
		if (fb10.getAa65() == null) fb10.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
		RootDAO.factory.getFb10DAO().saveOrUpdate(fb10);
		if (fb01s != null) {
			for (Object o : fb01s) {
				Fb01 fb01 = (Fb01) o;
				fb01.setFb10(fb10);
				RootDAO.factory.getFb01DAO().saveOrUpdate(fb01);
			}
		}
		if (gerarOcorrenciaSCA) afastamentoFerias(fb10, maFerias, getVariaveisDoSistema().getEmpresaAtiva());
	}

	/** The vacation's enjoyment as an absence (Fb02) of the reason of the code, when the reason exists. */
	static void afastamentoFerias(Fb10 fb10, String maFerias, Aa65 empresa) {
		if (maFerias == null || fb10.getFb10pgi() == null) return;
		sam.vo.cgs.Ab95 ab95 = new ConsultaSQL().unicoDe(sam.vo.cgs.Ab95.class, "WHERE ab95.ab95codigo = :c" + RootDAO.getWherePadrao(" AND", sam.vo.cgs.Ab95.class, "ab95", null), "c", maFerias);
		if (ab95 == null) return;
		Fb02 fb02 = new Fb02();
		fb02.setAa65(empresa);
		fb02.setAb83(fb10.getAb83());
		fb02.setFb02dtsai(fb10.getFb10pgi());
		if (fb10.getFb10pgf() != null) {
			Calendar c = Calendar.getInstance();
			c.setTime(fb10.getFb10pgf());
			c.add(Calendar.DAY_OF_MONTH, 1);
			fb02.setFb02dtret(c.getTime());
			fb02.setAb95ByFb02mr(ab95);
		}
		fb02.setAb95ByFb02ma(ab95);
		RootDAO.factory.getFb02DAO().saveOrUpdate(fb02);
	}
}
