// Stand-in for the core library's SCE2001P1BO: puts items into an inventory group (Bc201).
package sam.business.sce;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab50;
import sam.vo.sce.Bc20;
import sam.vo.sce.Bc201;

public class SCE2001P1BO extends ProcessoMultitec {

	/** Adds each item (Ab50 id) to the inventory group bc20 (a 7-digit group); items already in it are left as they are. */
	public void gerarItensNoGrupo(Bc20 bc20, List<Long> ab50ids) throws Exception {
		if (bc20 == null || bc20.getBc20id() == null) {
			throw new ValidacaoException("Não há grupo de inventário para ser gravado.");
		}
		if (ab50ids == null || ab50ids.isEmpty()) {
			throw new ValidacaoException("Não há itens selecionados para serem gravados.");
		}
		ConsultaSQL sql = new ConsultaSQL();
		String colGrupo = ConsultaSQL.colunaDono(Bc20.class, Bc201.class);
		if (colGrupo == null) colGrupo = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Bc201.class, Bc20.class), Bc201.class, "grupo (Bc20)");
		String colItem = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Bc201.class, Ab50.class), Bc201.class, "item (Ab50)");
		Set<Long> existentes = new HashSet<>();
		for (Bc201 bc201 : sql.listar(Bc201.class, "WHERE " + colGrupo + " = :grupo", "grupo", bc20.getBc20id())) {
			if (bc201.getAb50() != null) existentes.add(bc201.getAb50().getAb50id());
		}
		int n = 0;
		for (Long id : ab50ids) {
			verificaCancelamento();
			setMensagem("Gravando item " + (++n) + " de " + ab50ids.size() + " no grupo " + bc20.getBc20codigo());
			if (id == null || existentes.contains(id)) continue;
			Ab50 ab50 = RootDAO.factory.getAb50DAO().get(id);
			if (ab50 == null) {
				throw new ValidacaoException("Item não encontrado (id " + id + ")");
			}
			Bc201 bc201 = new Bc201();
			bc201.setBc20(bc20);
			bc201.setAb50(ab50);
			sql.saveOrUpdate(bc201);
			existentes.add(id);
		}
	}
}
