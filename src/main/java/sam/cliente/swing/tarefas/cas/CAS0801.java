/*
 * Edits one record on the "Raça/Cor" screen: a code, a description, three short codes grouped in a
 * titled panel, and an inactivation checkbox. exibirObjeto fills the widgets from the entity and
 * comporObjeto writes them back. Before saving, validarRegistro runs and rejects a record with no
 * code. When the code field loses focus, the unique-key check runs with the filter built in
 * getWhereValidacaoUniqueKey. The checkbox and the operation code together decide whether the
 * inactivation date is kept, set to now, or cleared.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa49;

public class CAS0801 extends TelaCadastro
{
   private Label label1;
   private Label label2;
   private TextFieldString txtAa49codigo;
   private TextFieldString txtAa49descricao;
   private CheckBox chkAa49di;
   private Panel panel36;
   private Label label4;
   private TextFieldString txtAa49NIS;
   private Label label3;
   private TextFieldString txtAa49CAGED;
   private Label label5;
   private TextFieldString txtAa49Esocial;

   public CAS0801(Frame parent)
   {
      super(parent, new Aa49());
      this.setTitle("CAS0801 - Raça/Cor");
      initComponents();
   }

   /**
    * Builds the form with null layouts in both the content pane and the inner panel. The inner
    * panel's preferred size is computed before the panel is added to the content pane, and the
    * content pane's size is computed last of all, just before pack.
    */
   private void initComponents()
   {
      label1 = new Label();
      label2 = new Label();
      txtAa49codigo = new TextFieldString();
      txtAa49descricao = new TextFieldString();
      chkAa49di = new CheckBox();
      panel36 = new Panel();
      label4 = new Label();
      txtAa49NIS = new TextFieldString();
      label3 = new Label();
      txtAa49CAGED = new TextFieldString();
      label5 = new Label();
      txtAa49Esocial = new TextFieldString();

      //======== this ========
      Container contentPane = getContentPane();
      contentPane.setLayout(null);

      //---- label1 ----
      label1.setText("C\u00f3digo");
      contentPane.add(label1);
      // The label's width and height come from its preferred size, so its text has to be set
      // before this call or the bounds would be too small.
      label1.setBounds(new Rectangle(new Point(4, 2), label1.getPreferredSize()));

      //---- label2 ----
      label2.setText("Descri\u00e7\u00e3o");
      contentPane.add(label2);
      label2.setBounds(new Rectangle(new Point(49, 2), label2.getPreferredSize()));

      //---- txtAa49codigo ----
      txtAa49codigo.setMaxLength(2);
      // Every time the code field loses focus, the unique-key check runs again with whatever code
      // is currently typed.
      txtAa49codigo.addFocusListener(new FocusAdapter() {
         @Override
         public void focusLost(FocusEvent e)
         {
            txtAa49codigoFocusLost(e);
         }
      });
      contentPane.add(txtAa49codigo);
      txtAa49codigo.setBounds(4, 19, 22, 20);

      //---- txtAa49descricao ----
      txtAa49descricao.setMaxLength(40);
      contentPane.add(txtAa49descricao);
      txtAa49descricao.setBounds(49, 19, 293, 20);

      //---- chkAa49di ----
      chkAa49di.setText("Inativar");
      chkAa49di.setHorizontalAlignment(SwingConstants.RIGHT);
      chkAa49di.setCheckDeInativacao(true);
      contentPane.add(chkAa49di);
      chkAa49di.setBounds(300, 1, 151, 17);

      //======== panel36 ========
      {
         // The panel has its own null layout, so the bounds of its children are measured from the
         // panel's own corner, not the dialog's.
         panel36.setBorder(new TitledBorder(null, "C\u00f3digos para Gera\u00e7\u00e3o de Arquivos", TitledBorder.LEADING, TitledBorder.TOP,
            new Font("Tahoma", Font.BOLD, 11)));
         panel36.setLayout(null);

         //---- label4 ----
         label4.setText("NIS");
         panel36.add(label4);
         label4.setBounds(new Rectangle(new Point(7, 24), label4.getPreferredSize()));

         //---- txtAa49NIS ----
         txtAa49NIS.setMaxLength(2);
         panel36.add(txtAa49NIS);
         txtAa49NIS.setBounds(28, 18, 21, 20);

         //---- label3 ----
         label3.setText("CAGED");
         panel36.add(label3);
         label3.setBounds(new Rectangle(new Point(58, 24), label3.getPreferredSize()));

         //---- txtAa49CAGED ----
         txtAa49CAGED.setMaxLength(1);
         panel36.add(txtAa49CAGED);
         txtAa49CAGED.setBounds(96, 18, 16, 20);

         //---- label5 ----
         label5.setText("eSocial");
         panel36.add(label5);
         label5.setBounds(new Rectangle(new Point(122, 24), label5.getPreferredSize()));

         //---- txtAa49Esocial ----
         txtAa49Esocial.setMaxLength(1);
         panel36.add(txtAa49Esocial);
         txtAa49Esocial.setBounds(162, 18, 16, 20);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The furthest edges belong to the eSocial field: 162+16=178 wide and 18+20=38 tall,
            // plus the border's right and bottom insets. The setBounds call after the panel is
            // added still fixes the panel at 211x45 inside the dialog.
            for(int i = 0; i < panel36.getComponentCount(); i++) {
               Rectangle bounds = panel36.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel36.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel36.setMinimumSize(preferredSize);
            panel36.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(panel36);
      panel36.setBounds(2, 42, 211, 45);

      {
         // compute preferred size
         Dimension preferredSize = new Dimension();
         // The checkbox gives the widest edge at 300+151=451 and the panel the lowest at 42+45=87,
         // so the dialog's content asks for 451x87 plus insets.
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
      pack();
      setLocationRelativeTo(getOwner());
      
      super.setComponenteFocoDefault(txtAa49codigo);
      // Tab order runs through the code, the description and the three panel fields, and ends at
      // the checkbox.
      super.setFocusOrder(txtAa49codigo, txtAa49descricao,txtAa49NIS,txtAa49CAGED,txtAa49Esocial,chkAa49di);
      super.setExibeControleThread(true);
   }

   @Override
   protected void exibirObjeto(EntidadeMultitec obj)
   {
      Aa49 o = (Aa49) obj;
      txtAa49codigo.setValor(o.getAa49codigo());
      txtAa49descricao.setValor(o.getAa49descr());
      txtAa49NIS.setValor(o.getAa49nis());
      txtAa49CAGED.setValor(o.getAa49caged());
      txtAa49Esocial.setValor(o.getAa49esocial());
      // When an inactivation date exists, the checkbox is ticked and labelled with that date as
      // dd/MM/yyyy. Otherwise it goes back to "Inativar", unticked.
      if(o.getAa49di() != null) {
         chkAa49di.setText("Inativado em: "+new SimpleDateFormat("dd/MM/yyyy").format(o.getAa49di()));
         chkAa49di.setSelected(true);
      }
      else {
         chkAa49di.setText("Inativar");
         chkAa49di.setSelected(false);
      }
   }

   /**
    * Only a null code is rejected here. The exception names the field key "aa49codigo" along with
    * the message.
    */
   @Override
   protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
   {
      if(txtAa49codigo.getValorString() == null) {
         throw new ValidacaoCadastroException("Necessário informar o código.", "aa49codigo");
      }
   }

   /**
    * Copies every field straight across without checking the cancel flag, since there is no row
    * loop here as in the quotation screen.
    */
   @Override
   protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException
   {
      Aa49 o = (Aa49) obj;
      o.setAa49codigo(txtAa49codigo.getValorString());
      o.setAa49descr(txtAa49descricao.getValorString());
      o.setAa49nis(txtAa49NIS.getValorString());
      o.setAa49caged(txtAa49CAGED.getValorString());
      o.setAa49esocial(txtAa49Esocial.getValorString());
      o.setAa49du(super.getDataUsrUltimaAlteracao());
      o.setAa49nv(txtNivel.getValorInteger());
      // The date is cleared when the operation code is "i" or the box is unticked. When the box is
      // ticked, an existing date is kept and the current time is set only if none was stored.
      if(super.getOperacao().equals("i") || !chkAa49di.isSelected()) {
         o.setAa49di(null);
      }
      else {
         if(o.getAa49di() == null) {
            o.setAa49di(new Date());
         }
      }
   }
   
   private void txtAa49codigoFocusLost(FocusEvent e)
   {
      validaUniqueKey(getWhereValidacaoUniqueKey());
   }
   
   @Override
   protected ParametrosWhere getWhereValidacaoUniqueKey()
   {
      // Unlike the quotation screen, a null code stays null here. Otherwise the code is uppercased
      // to match UPPER on the column, so the check ignores case: typing "ab" finds a stored "Ab".
      String cod = txtAa49codigo.getValorString() == null ? null : txtAa49codigo.getValorString().toUpperCase();
      return ParametrosWhere.createWhere("UPPER(aa49codigo) = :codigo"+RootDAO.getWherePadrao("AND",Aa49.class,this.getIdClientServer()),"codigo",cod);
   } 

   /**
    * These accessors expose the form's widgets to other code.
    */
   public Label getLabel1()
   {
      return label1;
   }

   public Label getLabel2()
   {
      return label2;
   }

   public Label getLabel3()
   {
      return label3;
   }

   public Label getLabel4()
   {
      return label4;
   }

   public TextFieldString getTxtAa49codigo()
   {
      return txtAa49codigo;
   }

   public TextFieldString getTxtAa49descricao()
   {
      return txtAa49descricao;
   }

   public TextFieldString getTxtAa49CAGED()
   {
      return txtAa49CAGED;
   }

   public TextFieldString getTxtAa49NIS()
   {
      return txtAa49NIS;
   }

   public CheckBox getChkAa49di()
   {
      return chkAa49di;
   }

   public Label getLabel5()
   {
      return label5;
   }

   public TextFieldString getTxtAa49Esocial()
   {
      return txtAa49Esocial;
   }
}
