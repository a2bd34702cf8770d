/*
 * Builds a Swing screen that edits IR, DIRF and DARF settings for each Ab19 record of group 25,
 * one grid row per record. initComponents lays out the grid and binds a navigation control to it.
 * windowLoad fills the five combo columns from Aa131 legend lists and adds one row per Ab19.
 * exibirObjeto copies each existing Ed11 into the row with the same code and keeps the Ed11 in the
 * Instancia column. executaSalvar then writes every row back, reusing that instance or creating a
 * new Ed11, with the grid and menu blocking inclusion and deletion.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JTable;

import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.ScrollPaneFroozen;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgt.Ed11DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.sgt.Ed11;

public class SGT6002 extends TelaCadastro
{
   private ScrollPaneFroozen scrollPane1;
   private Spread sprEd11s;

   private ControleDeNavegacao controleEd11cl;
   private Aa131DAO aa131Dao;
   private Ab19DAO ab19Dao;
   private Ed11DAO ed11Dao;

   public SGT6002(Frame parent)
   {
      super(parent, new Ed11());

      setTitle("SGT6002 - Parâmetros para IR, DIRF e DARF");

      initComponents();
      // Runs after initComponents has already packed and centred the window, so this size and
      // position replace those results.
      setBounds(100, 100, 1024, 768);
   }

   protected void initComponents()
   {
      scrollPane1 = new ScrollPaneFroozen();
      sprEd11s = new Spread();

      Container contentPane = getContentPane();
      // With a null layout every child is placed by absolute bounds, which is why the preferred
      // size is computed by hand below.
      contentPane.setLayout(null);

      //---- sprEd11s ----
      sprEd11s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      scrollPane1.setViewportView(sprEd11s);
      contentPane.add(scrollPane1);
      scrollPane1.setBounds(3, 3, 1006, 631);

      {
         // compute preferred size
         Dimension preferredSize = new Dimension();
         // Takes the furthest right and bottom edge of any child: the single scroll pane at (3, 3,
         // 1006, 631) gives 1009 by 634 before insets.
         for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
         }
         // Only the right and bottom insets are added, because the child bounds already carry the
         // left and top offsets.
         Insets insets = contentPane.getInsets();
         preferredSize.width += insets.right;
         preferredSize.height += insets.bottom;
         contentPane.setMinimumSize(preferredSize);
         contentPane.setPreferredSize(preferredSize);
      }
      pack();
      setLocationRelativeTo(getOwner());

      //DAO's
      aa131Dao = RootDAO.factory.getAa131DAO();
      ab19Dao = RootDAO.factory.getAb19DAO();
      ed11Dao = RootDAO.factory.getEd11DAO();

      //Spreads
      sprEd11s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("Código").setEditavel(false).setLarguraTexto(5));
      sprEd11s.adicionaColuna(new ColunaString().setNome("Lançamento").setEditavel(false).setLarguraTexto(100));
      // The combos start with no items; windowLoad fills them from the matching legend names.
      sprEd11s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 2).setNome("DIRF").setLarguraTexto(33));
      sprEd11s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 2).setNome("DARF").setLarguraTexto(25));
      sprEd11s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 2).setNome("IR PF").setLarguraTexto(47));
      sprEd11s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 2).setNome("IR PJ").setLarguraTexto(17));
      sprEd11s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 2).setNome("IR PJ (Pis, Cofins, etc)").setLarguraTexto(18));
      // Holds the loaded Ed11 per row so executaSalvar can update it instead of creating a new
      // one.
      sprEd11s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
      // Freezes the first column (Código) so the code stays visible while scrolling the wide combo
      // columns.
      sprEd11s.setColumnsFroozen(1, scrollPane1);
      sprEd11s.setPermiteExclusao(false);
      sprEd11s.setPermiteInclusao(false);
      sprEd11s.configuraSpread();

      //Controle de navegação
      controleEd11cl = new ControleDeNavegacao(Ab19.class)
      {
         @Override
         public ParametrosWhere getWhereNavegacao(Integer linhaSelecionada)
         {
            // Limits navigation to group 25, the same group windowLoad loads, plus the default
            // filter for this screen's client/server id.
            return ParametrosWhere.createWhere("ab19grupo = 25 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT6002.this.getIdClientServer()));
         }
      };
      controleEd11cl.adicionaComponente(sprEd11s, "ab19codigo", "Código", true);
      controleEd11cl.adicionaComponente(sprEd11s, "ab19descr", "Lançamento");

      //Menu
      super.getMenu().setMenuBuscaEnabled(false);
      super.getMenu().setMenuNavegaEnabled(false);
      super.getMenu().setMenuExcluirEnabled(false);
      super.getMenu().setMenuNovoEnabled(false);
      txtNivel.setVisible(false);

      //Demais propriedades
      super.setEntidadesObrigatorias(Ab19.class);
      super.setComponenteFocoDefault(sprEd11s);
      super.setFocusOrder(sprEd11s);
      super.setExibeControleThread(true);
   }

   @Override
   protected void windowLoad()
   {
      //Popular as combos
      ((ColunaComboBox) sprEd11s.getColuna("DIRF")).addItens(aa131Dao.findLegendaByNome("ed11dirf"));
      ((ColunaComboBox) sprEd11s.getColuna("DARF")).addItens(aa131Dao.findLegendaByNome("ed11darf"));
      ((ColunaComboBox) sprEd11s.getColuna("IR PF")).addItens(aa131Dao.findLegendaByNome("ed11irpf"));
      ((ColunaComboBox) sprEd11s.getColuna("IR PJ")).addItens(aa131Dao.findLegendaByNome("ed11irpj1"));
      ((ColunaComboBox) sprEd11s.getColuna("IR PJ (Pis, Cofins, etc)")).addItens(aa131Dao.findLegendaByNome("ed11irpj2"));
      //Preencher o spread com todos os lançamentos existentes
      List<Ab19> ab19List = ab19Dao.findByGrupo(25);
      // A null or empty group leaves nothing to edit, so the user is warned and the window is
      // closed.
      if(ab19List != null && ab19List.size() > 0)
      {
         int i = 0;
         for (Ab19 ab19 : ab19List)
         {
            sprEd11s.addRow();
            // i matches the index of the row just added, so row i is tied to the id of the i-th
            // Ab19 in list order.
            controleEd11cl.setObjetoIdSpread(ab19.getAb19id(), i);
            i++;
         }
      }
      else
      {
         Mensagem.exibirMensagem("Não existem códigos de lançamentos cadastrados.", TipoMensagem.WARNING);
         dispose();
      }
   }

   @Override
   protected void operarTela()
   {
      // For any operation other than "a", the alter action is enabled.
      if(!getOperacao().equalsIgnoreCase("a"))
      {
         super.getMenu().habilitaAlterar(true);
      }
   }

   @Override
   protected void exibirObjeto(EntidadeMultitec objeto)
   {
      // The double cast turns the DAO's list into a list of Ed11 without a copy.
      List<Ed11> ed11List = (List<Ed11>) (List) ed11Dao.findAllByEmpresa();
      for (Ed11 ed11 : ed11List)
      {
         for (int i = 0; i < sprEd11s.getRowCount(); i++)
         {

            // Rows are matched by code string; the break stops at the first matching row, and an
            // Ed11 whose code is in no row is skipped. With 3 Ed11 records and 10 rows this runs
            // at most 30 comparisons.
            if(ed11.getAb19().getAb19codigo().equals(sprEd11s.getValorString(i, "Código")))
            {
               sprEd11s.setValueAt(ed11.getEd11dirf(), i, "DIRF");
               sprEd11s.setValueAt(ed11.getEd11darf(), i, "DARF");
               sprEd11s.setValueAt(ed11.getEd11irpf(), i, "IR PF");
               sprEd11s.setValueAt(ed11.getEd11irpj1(), i, "IR PJ");
               sprEd11s.setValueAt(ed11.getEd11irpj2(), i, "IR PJ (Pis, Cofins, etc)");

               // Storing the entity here is what lets a later save update this record.
               sprEd11s.setValueAt(ed11, i, "Instancia");

               break;
            }
         }
      }
   }

   @Override
   protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException
   {
      Ed11 ed11 = null;
      // Every row is saved, whether or not the user changed it.
      for (int i = 0; i < sprEd11s.getRowCount(); i++)
      {
         super.setMensagem("Salvando parâmetros para o lançamento: " + sprEd11s.getValorString(i, "Código"));

         ed11 = (Ed11) sprEd11s.getValueAt(i, "Instancia");
         if(ed11 == null)
         {
            // A row with no stored instance had no Ed11 yet, so a new record is built for it.
            ed11 = new Ed11();
         }

         // The company is resolved from the entity's own centralizing-company name on each save.
         ed11.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed11.getNomeEmpCentralizadora()));
         // The Ab19 comes from the id set in windowLoad for this row index.
         ed11.setAb19((Ab19) controleEd11cl.getObjetoInSpread(i));
         ed11.setEd11dirf(sprEd11s.getValorInteger(i, "DIRF"));
         ed11.setEd11darf(sprEd11s.getValorInteger(i, "DARF"));
         ed11.setEd11irpf(sprEd11s.getValorInteger(i, "IR PF"));
         ed11.setEd11irpj1(sprEd11s.getValorInteger(i, "IR PJ"));
         ed11.setEd11irpj2(sprEd11s.getValorInteger(i, "IR PJ (Pis, Cofins, etc)"));

         ed11Dao.saveOrUpdate(ed11);
      }

      // Returns the last row's Ed11, or null when the grid has zero rows.
      return ed11;
   }

   /**
    * These getters expose the screen's components and DAOs to other code.
    */
   public ControleDeNavegacao getControleEd11cl()
   {
      return controleEd11cl;
   }

   public Aa131DAO getAa131Dao()
   {
      return aa131Dao;
   }

   public Ab19DAO getAb19Dao()
   {
      return ab19Dao;
   }

   public Ed11DAO getEd11Dao()
   {
      return ed11Dao;
   }

   public ScrollPane getScrollPane1()
   {
      return scrollPane1;
   }

   public Spread getSprEd11s()
   {
      return sprEd11s;
   }
}
