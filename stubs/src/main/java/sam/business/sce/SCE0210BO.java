// Stand-in for the core library's SCE0210BO: the specifications recorded for a stock posting (Bc021).
package sam.business.sce;

import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa291;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc021;

public class SCE0210BO extends ProcessoMultitec {

	/** Replaces the posting's specifications by the values given (Aa291 id -> value; an empty value records nothing). */
	public void gravarEspecificacoesLcto(Long bc02id, Map valores) throws Exception {
		excluirEspecificacoesLcto(bc02id);
		ConsultaSQL sql = new ConsultaSQL();
		String dono = ConsultaSQL.colunaDono(Bc02.class, Bc021.class);
		for (Object o : valores.entrySet()) {
			Map.Entry e = (Map.Entry) o;
			if (e.getValue() == null || e.getValue().toString().trim().length() == 0) continue;
			Bc021 bc021 = new Bc021();
			Long aa291 = e.getKey() instanceof Aa291 ? ((Aa291) e.getKey()).getAa291id() : Long.valueOf(e.getKey().toString());
			bc021.setAa291(RootDAO.factory.getAa291DAO().get(aa291));
			bc021.setBc021valor(e.getValue().toString());
			sql.saveOrUpdate(bc021);
			sql.ligaAoDono(bc021, dono, bc02id);
		}
	}

	public void excluirEspecificacoesLcto(Long bc02id) throws Exception {
		new ConsultaSQL().executar("DELETE FROM Bc021 WHERE " + ConsultaSQL.colunaDono(Bc02.class, Bc021.class) + " = :id", "id", bc02id);
	}
}
