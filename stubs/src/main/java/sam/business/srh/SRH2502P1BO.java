// Stand-in for the core library's SRH2502P1BO: one course entry (Fa26) of the company with an attendance (Fa261) for each chosen worker.
package sam.business.srh;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa25;
import sam.vo.srh.Fa26;
import sam.vo.srh.Fa261;

public class SRH2502P1BO extends ProcessoMultitec {

	/** trabalhadores: columns "Trabalhador" (Ab83), "Eficácia" and "Certificado" (1/0), "Aproveitamento". */
	public void incluirLancamentosCursosTreinamentos(Fa25 curso, Date data, String classificacao, Integer cargaMinutos, String ementa,
			String entidadeMinistradora, String obs, MultiMap trabalhadores) throws Exception {
		Fa26 fa26 = new Fa26();
		fa26.setFa25(curso);
		fa26.setFa26data(data);
		fa26.setFa26clas(classificacao);
		fa26.setFa26ch(cargaMinutos);
		fa26.setFa26ementa(ementa);
		fa26.setFa26em(entidadeMinistradora);
		fa26.setFa26obs(obs);
		fa26.setAa65(VariaveisDoSistemaVO.getInstance().getEmpresaCentralizadora(fa26.getNomeEmpCentralizadora()));
		for (int i = 0; i < trabalhadores.size(); i++) {
			Fa261 fa261 = new Fa261();
			fa261.setAb83((Ab83) trabalhadores.getValueAt(i, "Trabalhador"));
			fa261.setFa261eficacia(trabalhadores.getValorInteger(i, "Eficácia"));
			fa261.setFa261certificado(trabalhadores.getValorInteger(i, "Certificado"));
			fa261.setFa261aproveitam(trabalhadores.getValorString(i, "Aproveitamento"));
			fa26.addToFa261s(fa261);
		}
		RootDAO.factory.getFa261DAO().saveOrUpdate(fa26);
	}
}
