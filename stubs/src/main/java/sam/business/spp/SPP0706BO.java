// Stand-in for the core library's SPP0706BO: the time entries of the activities and resources of a sub-document.
package sam.business.spp;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab77;
import sam.vo.spp.Ba1113;
import sam.vo.spp.Ba11131;
import sam.vo.spp.Ba1114;
import sam.vo.spp.Ba11141;

public class SPP0706BO extends ProcessoMultitec {

	/**
	 * Replaces the entries of the activity by the rows given (data, hi, hf, total, clas, aa30, obs, instancia: the entry they edit, none for a
	 * new one); the activity's real time becomes the sum of the rows' totals (minutes).
	 */
	public void gravarApontamentosAtividades(Ba1113 ba1113, MultiMap linhas) {
		sam.dao.spp.Ba11131DAO dao = RootDAO.factory.getBa11131DAO();
		dao.beginTransaction();
		try {
			java.util.Set<Long> mantidos = new java.util.HashSet<Long>();
			int total = 0;
			for (int i = 0; i < linhas.size(); i++) {
				Ba11131 a = linhas.getValueAt(i, "instancia") instanceof Ba11131 ? (Ba11131) linhas.getValueAt(i, "instancia") : new Ba11131();
				a.setBa1113(ba1113);
				a.setBa11131data(linhas.getValorDate(i, "data"));
				a.setBa11131hi(linhas.getValorTime(i, "hi"));
				a.setBa11131hf(linhas.getValorTime(i, "hf"));
				a.setAb77((Ab77) linhas.getValueAt(i, "clas"));
				a.setAa30((Aa30) linhas.getValueAt(i, "aa30"));
				a.setBa11131obs(linhas.getValorString(i, "obs"));
				dao.saveOrUpdate(a);
				mantidos.add(a.getBa11131id());
				if (linhas.getValorInteger(i, "total") != null) total += linhas.getValorInteger(i, "total");
			}
			for (Ba11131 a : dao.findApontamentoByAtiv(ba1113.getBa1113id())) if (!mantidos.contains(a.getBa11131id())) dao.delete(a);
			new sam.business.kernel.ConsultaSQL().executar("UPDATE Ba1113 SET ba1113realtempo = :t WHERE ba1113id = :id", "t", total, "id", ba1113.getBa1113id());
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}

	/** As gravarApontamentosAtividades, for the entries of the resource. */
	public void gravarApontamentosRecursos(Ba1114 ba1114, MultiMap linhas) {
		sam.dao.spp.Ba11141DAO dao = RootDAO.factory.getBa11141DAO();
		dao.beginTransaction();
		try {
			java.util.Set<Long> mantidos = new java.util.HashSet<Long>();
			int total = 0;
			for (int i = 0; i < linhas.size(); i++) {
				Ba11141 a = linhas.getValueAt(i, "instancia") instanceof Ba11141 ? (Ba11141) linhas.getValueAt(i, "instancia") : new Ba11141();
				a.setBa1114(ba1114);
				a.setBa11141data(linhas.getValorDate(i, "data"));
				a.setBa11141hi(linhas.getValorTime(i, "hi"));
				a.setBa11141hf(linhas.getValorTime(i, "hf"));
				a.setAb77((Ab77) linhas.getValueAt(i, "clas"));
				a.setAa30((Aa30) linhas.getValueAt(i, "aa30"));
				a.setBa11141obs(linhas.getValorString(i, "obs"));
				dao.saveOrUpdate(a);
				mantidos.add(a.getBa11141id());
				if (linhas.getValorInteger(i, "total") != null) total += linhas.getValorInteger(i, "total");
			}
			for (Ba11141 a : dao.findApontamentoByRec(ba1114.getBa1114id())) if (!mantidos.contains(a.getBa11141id())) dao.delete(a);
			new sam.business.kernel.ConsultaSQL().executar("UPDATE Ba1114 SET ba1114realtempo = :t WHERE ba1114id = :id", "t", total, "id", ba1114.getBa1114id());
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
