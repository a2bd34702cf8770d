/*
 * Edits one record with a code, a name, an inactivation flag and a grid of dated decimal
 * quotations, on a screen titled "Moedas Estrangeiras" built from absolutely positioned widgets.
 * exibirObjeto copies the entity into the widgets, listing its child entries sorted by date.
 * comporObjeto goes the other way and rebuilds the child collection from the grid rows. Each grid
 * row keeps its child object in an "Instancia" column, so a saved row updates that object instead
 * of creating a new one. When the code field loses focus, the code is checked against existing
 * records using the filter built in getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.TreeSet;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa70;
import sam.vo.cas.Aa701;

public class CAS0701 extends TelaCadastro
{
   private CheckBox chkAa70di;
   private ScrollPane scrAa701s;
   private Spread sprAa701s;
   private Label lblAa70nome;
   private TextFieldString txtAa70nome;
   private TextFieldString txtAa70codigo;
   private Label lblAa70codigo;

   public CAS0701(Frame parent)
   {      
      super(parent, new Aa70());
      this.setTitle("CAS0701 - Moedas Estrangeiras");
      initComponents();
   }

   /**
    * Lays out the widgets with a null layout and explicit bounds, then sizes and packs the dialog.
    * The grid columns are added only after that, and all of them must be added before
    * configuraSpread is called.
    */
   protected void initComponents()
   {
      chkAa70di = new CheckBox();
      scrAa701s = new ScrollPane();
      sprAa701s = new Spread();
      lblAa70nome = new Label();
      txtAa70nome = new TextFieldString();
      txtAa70codigo = new TextFieldString();
      lblAa70codigo = new Label();
      Container contentPane = getContentPane();
      contentPane.setLayout(null);

      //---- chkAa70di ----
      chkAa70di.setText("Inativar");
      chkAa70di.setHorizontalAlignment(SwingConstants.RIGHT);
      chkAa70di.setCheckDeInativacao(true);
      contentPane.add(chkAa70di);
      chkAa70di.setBounds(263, 8, 170, 21);

      //======== scrAa701s ========
      {
         scrAa701s.setBorder(new TitledBorder(null, "Cota\u00e7\u00f5es",
               TitledBorder.LEADING, TitledBorder.TOP));

         //---- sprAa701s ----
         scrAa701s.setViewportView(sprAa701s);
      }
      contentPane.add(scrAa701s);
      scrAa701s.setBounds(3, 36, 430, 620);

      //---- lblAa70nome ----
      lblAa70nome.setText("Nome");
      contentPane.add(lblAa70nome);
      lblAa70nome.setBounds(78, 15, 27, 14);
      txtAa70nome.setMaxLength(15);
      contentPane.add(txtAa70nome);
      txtAa70nome.setBounds(110, 8, 113, 21);

      //---- txtAa70codigo ----
      txtAa70codigo.setMaxLength(2);
      txtAa70codigo.setPattern('U');
      // Every time the code field loses focus, the unique-key check runs again with whatever code
      // is currently typed.
      txtAa70codigo.addFocusListener(new FocusAdapter() {
         @Override
         public void focusLost(FocusEvent e)
         {
            txtAa70codigoFocusLost(e);
         }
      });
      contentPane.add(txtAa70codigo);
      txtAa70codigo.setBounds(43, 8, 22, 21);

      //---- lblAa70codigo ----
      lblAa70codigo.setText("C\u00f3digo");
      contentPane.add(lblAa70codigo);
      lblAa70codigo.setBounds(4, 15, 33, 14);

      {
         // compute preferred size
         Dimension preferredSize = new Dimension();
         // The preferred size is the furthest right and bottom edge of any child. The grid at x=3,
         // width 430 and the checkbox at x=263, width 170 both reach 433, and the grid reaches
         // 36+620=656, so the pane asks for 433x656 plus the right and bottom insets.
         for(int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
         }
         Insets insets = contentPane.getInsets();
         preferredSize.width += insets.right;
         preferredSize.height += insets.bottom;
         contentPane.setMinimumSize(preferredSize);
         contentPane.setPreferredSize(preferredSize);
      }
      // pack sizes the dialog from the preferred size set just above, so the size block must run
      // before it.
      pack();
      setLocationRelativeTo(getOwner());

      // The third column holds the Aa701 object itself, which comporObjeto reads back by the name
      // "Instancia" to reuse existing children.
      sprAa701s.adicionaColuna(new ColunaData(0, true).setNome("Data da cota\u00e7\u00e3o").setLarguraTexto(15));
      sprAa701s.adicionaColuna(new ColunaDecimal(6, true).setNome("Valor").setLarguraTexto(14));
      sprAa701s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
      sprAa701s.configuraSpread();

      // Form Focus Order
      setComponenteFocoDefault(txtAa70codigo);

      setFocusOrder(txtAa70codigo,txtAa70nome,sprAa701s);
      
      setExibeControleThread(true);
   }

   @Override
   protected void exibirObjeto(EntidadeMultitec obj)
   {
      Aa70 o = (Aa70) obj;
      txtAa70codigo.setValor(o.getAa70codigo());
      txtAa70nome.setValor(o.getAa70nome());
      // Orders the children by ascending date. Entries whose dates compare equal count as one
      // element of the set, so only the first of them is shown.
      TreeSet<Aa701> s = new TreeSet<Aa701>(new Comparator<Aa701>() {

         public int compare(Aa701 o1, Aa701 o2)
         {
            return o1.getAa701data().compareTo(o2.getAa701data());
         }
      });
      s.addAll(o.getAa701s());
      sprAa701s.apagarSpread();
      // The row index is counted separately from the loop, so a skipped null entry leaves no empty
      // row in the grid.
      int i = 0;
      for(Aa701 aa701 : s) {
         if(aa701 == null) {
            continue;
         }
         sprAa701s.addRow();
         sprAa701s.setValueAt(aa701.getAa701data(), i, "Data da cota\u00e7\u00e3o");
         sprAa701s.setValueAt(aa701.getAa701valor(), i, "Valor");
         sprAa701s.setValueAt(aa701, i, "instancia");
         i++;
      }
      txtNivel.setValor(o.getAa70nv());
      // When an inactivation date exists, the checkbox is ticked and its label shows that date as
      // dd/MM/yyyy. Otherwise the label goes back to "Inativar".
      if(o.getAa70di() != null) {
         chkAa70di.setText("Inativado em: "+new SimpleDateFormat("dd/MM/yyyy").format(o.getAa70di()));
         chkAa70di.setSelected(true);
      }
      else {
         chkAa70di.setSelected(false);
         chkAa70di.setText("Inativar");
      }
   }

   @Override
   protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException
   {
      // The existing child collection is cleared and then refilled with one child per grid row, in
      // grid order. Before each row the cancel flag is checked, and a ThreadCanceladaException
      // aborts the save partway through.
      Aa70 o = (Aa70) obj;
      o.setAa70codigo(txtAa70codigo.getValorString());
      o.setAa70nome(txtAa70nome.getValorString());
      if(o.getAa701s() != null) {
         o.getAa701s().clear();
      }
      SimpleDateFormat stf = new SimpleDateFormat("dd/MM/yyyy");
      for(int i = 0; i < sprAa701s.getRowCount(); i++) {
         if(super.isCancelado()) {
            throw new ThreadCanceladaException();
         }
         Aa701 aa701 = (Aa701) sprAa701s.getValueAt(i, "Instancia");

         // A row with no stored instance is one added in the grid, so a new child object is
         // created for it.
         if(aa701 == null) {
            aa701 = new Aa701();
         }
         // The progress message reads the row's date, which it formats here before the same date
         // is stored on the child.
         super.setMensagem("Salvando cotação do dia: "+ stf.format((sprAa701s.getValorDate(i, "Data da cota\u00e7\u00e3o"))));
         aa701.setAa701data(sprAa701s.getValorDate(i, "Data da cota\u00e7\u00e3o"));
         aa701.setAa701valor(sprAa701s.getValorDecimal(i, "Valor"));
         o.addToAa701s(aa701);
      }
      o.setAa70du(super.getDataUsrUltimaAlteracao());
      o.setAa70nv(txtNivel.getValorInteger());
      // The date is cleared when the operation code is "i" or the box is unticked. When the box is
      // ticked, an existing date is kept and the current time is set only if there was none, so
      // saving again does not move it.
      if(super.getOperacao().equals("i") || !chkAa70di.isSelected()) {
         o.setAa70di(null);
      }
      else {
         if(o.getAa70di() == null) {
            o.setAa70di(new Date());
         }
      }
   }
   
   private void txtAa70codigoFocusLost(FocusEvent e)
   {
      validaUniqueKey(getWhereValidacaoUniqueKey());
   }
   
   @Override
   protected ParametrosWhere getWhereValidacaoUniqueKey()
   {
      // A null code becomes an empty string, so the query parameter is never null. The company
      // filter from RootDAO is appended with an "AND" connector.
      String nome = txtAa70codigo.getValorString() == null ? "" : txtAa70codigo.getValorString();
      return ParametrosWhere.createWhere("UPPER(aa70codigo) = :codigo "+RootDAO.getWhereEmpresa("AND",Aa70.class,this.getIdClientServer()),"codigo",nome);
   }

   /**
    * These accessors expose the form's widgets to other code.
    */
   public TextFieldString getTxtAa70codigo()
   {
      return txtAa70codigo;
   }

   public TextFieldString getTxtAa70nome()
   {
      return txtAa70nome;
   }

   public Spread getSprAa701s()
   {
      return sprAa701s;
   }

   public CheckBox getChkAa70di()
   {
      return chkAa70di;
   }

   public Label getLblAa70codigo()
   {
      return lblAa70codigo;
   }

   public Label getLblAa70nome()
   {
      return lblAa70nome;
   }

   public ScrollPane getScrAa701s()
   {
      return scrAa701s;
   }

}
