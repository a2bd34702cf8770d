package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.srf.Ea011DAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab50;

public class SCF0803 extends TelaProcesso {

   private ComboBox cmbEa01operEnt;
   private Spread sprEa01sEnt;
   private Spread sprEa011sEnt;
   private CheckBox chkEntregasEnt;
   private CheckBox chkDevolucoesEnt;
   private Ea011DAO ea011Dao;
   private Ea01BO ea01bo;
   private Map<Integer, String> mapNomeByCpo;
   private ControleDeNavegacao controleAb50Ent;
   private int campoTotalGeral;
   private int campoDocUnit;
   private int campoDocQtde;
   private int campoDocTotal;

   /**
    * Botao "MOSTRAR ITENS", na aba Por entidade.
    */
   private void btnMostrarItensEntActionPerformed(final ActionEvent evt) {
      try {
         sprEa011sEnt.apagarSpread();
         if (sprEa01sEnt.getRowCount() == 0) return;

         final Integer operacao = cmbEa01operEnt.getStartNumber(1);
         // recupero os itens de acordo com a combo de operação, Entregas, Devoluçoes
         final List<Long> ids = new ArrayList<>();
         for (int i = 0; i < sprEa01sEnt.getRowCount(); i++)
            ids.add(sprEa01sEnt.getValorLong(i, "Id"));

         final Ab50 ab50 = (Ab50) controleAb50Ent.getObjeto();
         final ListResultSet rs = ea011Dao.findItensByIdsDoc(ids, ab50 != null ? ab50.getAb50id() : null, campoDocQtde, campoDocUnit, campoDocTotal, campoTotalGeral);
         for (int z = 0; z < rs.size(); z++) {
            sprEa011sEnt.addRow();
            sprEa011sEnt.setValueAt(rs.getString(z, "ab15codigo"), z, "Tipo");
            sprEa011sEnt.setValueAt(rs.getInteger(z, "ea01num"), z, "N\u00famero");
            sprEa011sEnt.setValueAt(rs.getInteger(z, "ea011seq"), z, "Seq");
            sprEa011sEnt.setValueAt(rs.getInteger(z, "ab50mps").equals(Integer.valueOf(0)) ? "M" : rs.getInteger(z, "ab50mps").equals(Integer.valueOf(1)) ? "P" : "S", z, "MPS");
            sprEa011sEnt.setValueAt(rs.getString(z, "ab50codigo"), z, "C\u00f3digo");
            sprEa011sEnt.setValueAt(rs.getString(z, "ea011descr"), z, "Descri\u00e7\u00e3o");
            sprEa011sEnt.setValueAt(rs.getString(z, "ea011umv"), z, "UMV");
            sprEa011sEnt.setValueAt(rs.getString(z, "ea011umc"), z, "UMC");

            Decimal ea011vlr = rs.getDecimal(z, "ea011vlr" + campoDocQtde);
            Decimal ea011vlrUnit = rs.getDecimal(z, "ea011vlr" + campoDocUnit);
            Decimal ea011vlrTotal = rs.getDecimal(z, "ea011vlr" + campoDocTotal);
            Decimal vlrtotalger = rs.getDecimal(z, "ea011vlr" + campoTotalGeral);

            if ((operacao.equals(0) || operacao.equals(1)) && chkDevolucoesEnt.isSelected()) {
               ea011vlr = ea01bo.obterSdoDoItemDevolvido(rs.getLong(z, "ea011id"), campoDocQtde);
               ea011vlrTotal = ea01bo.obterSdoDoItemDevolvido(rs.getLong(z, "ea011id"), campoDocTotal);
               vlrtotalger = ea01bo.obterSdoDoItemDevolvido(rs.getLong(z, "ea011id"), campoTotalGeral);
            }
            if ((operacao.equals(2) || operacao.equals(3)) && chkEntregasEnt.isSelected()) {
               ea011vlr = ea01bo.obterSaldoDoItem(rs.getLong(z, "ea011id"), Integer.valueOf(campoDocQtde));
               ea011vlrTotal = ea01bo.obterSaldoDoItem(rs.getLong(z, "ea011id"), Integer.valueOf(campoDocTotal));
               vlrtotalger = ea01bo.obterSaldoDoItem(rs.getLong(z, "ea011id"), Integer.valueOf(campoTotalGeral));
            }

            sprEa011sEnt.setValueAt(ea011vlr, z, mapNomeByCpo.get(Integer.valueOf(campoDocQtde)));
            sprEa011sEnt.setValueAt(ea011vlrUnit, z, mapNomeByCpo.get(Integer.valueOf(campoDocUnit)));
            sprEa011sEnt.setValueAt(ea011vlrTotal, z, mapNomeByCpo.get(Integer.valueOf(campoDocTotal)));
            sprEa011sEnt.setValueAt(vlrtotalger, z, mapNomeByCpo.get(Integer.valueOf(campoTotalGeral)));

         }
      } catch (final Exception e) {
         TelaErro.trataErro(e, "Erro ao mostrar itens por entidade.");
      }
   }
}
