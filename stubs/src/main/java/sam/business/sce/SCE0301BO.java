// Stand-in for the core library's SCE0301BO: production movements (Bc10) and their postings to be released (Bc101).
package sam.business.sce;


import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc04;
import sam.vo.sce.Bc10;
import sam.vo.sce.Bc101;

public class SCE0301BO extends ProcessoMultitec {

	/** Records the movement and its posting (linked to it). */
	public void gravarMovimento(Bc10 bc10, Bc101 bc101) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.saveOrUpdate(bc10);
		bc101.setBc10(bc10);
		sql.saveOrUpdate(bc101);
	}

	/** Releases the movement: each posting becomes a stock posting of its movement code 1, local/status 1, and the movement is marked released. */
	public void liberarMovimento(Bc10 bc10) throws Exception {
		if (bc10.getBc10liberado() != null && bc10.getBc10liberado().intValue() == 1) throw new ValidacaoException("Movimento já liberado.");
		for (Bc101 l : new ConsultaSQL().listar(Bc101.class, "WHERE bc101movim = :id ORDER BY bc101lct", "id", bc10.getBc10id())) {
			verificaCancelamento();
			sam.vo.sce.Bc02 bc02 = new sam.vo.sce.Bc02();
			bc02.setBc02data(bc10.getBc10data());
			bc02.setAb50ByBc02item(l.getAb50());
			bc02.setBc02qt(l.getBc101qt());
			bc02.setAb59(l.getAb59ByBc101codmov1());
			if (l.getAb59ByBc101codmov1() != null) bc02.setBc02mov(l.getAb59ByBc101codmov1().getAb59mov());
			bc02.setAb19(l.getAb19ByBc101local1());
			bc02.setAb54(l.getAb54ByBc101stat1());
			bc02.setBc02lote(l.getBc101lote1());
			bc02.setBc02serie(l.getBc101serie1());
			bc02.setAb15ByBc02tipo(l.getAb15ByBc101tipo());
			bc02.setBc02num(l.getBc101num());
			bc02.setBc02dtemis(l.getBc101dtemis());
			new Bc02BO().gravarMovimento(bc02);
		}
		bc10.setBc10liberado(1);
		RootDAO.factory.getBc10DAO().saveOrUpdate(bc10);
	}

	/** Each line of the file (fields separated by the layout's separator: item code; quantity; lot; serial) becomes a posting of the movement. */
	public void importarTXT(String arquivo, Bc04 layout, Ab59 ab59, Bc10 bc10) throws Exception {
		if (arquivo == null || arquivo.trim().length() == 0) throw new ValidacaoException("Necessário informar o arquivo.");
		ConsultaSQL sql = new ConsultaSQL();
		Object max = sql.valorDe("SELECT max(bc101lct) FROM Bc101 WHERE bc101movim = :id", "id", bc10.getBc10id());
		int[] lct = { max == null ? 0 : ((Number) max).intValue() };
		SCE0401BO.leTXT(arquivo, layout, (c, ab50) -> {
			Bc101 l = new Bc101();
			l.setBc10(bc10);
			l.setBc101lct(++lct[0]);
			l.setAb50(ab50);
			l.setBc101qt(new Decimal(c.length > 1 ? c[1].trim().replace(",", ".") : "0"));
			l.setBc101lote1(c.length > 2 ? c[2].trim() : null);
			l.setBc101serie1(c.length > 3 ? c[3].trim() : null);
			l.setAb59ByBc101codmov1(ab59);
			sql.saveOrUpdate(l);
		});
	}
}
