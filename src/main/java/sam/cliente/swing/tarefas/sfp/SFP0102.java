/*
 * Runs the "Afastamentos" registration screen, which edits Fb02 records that link a worker (Ab83)
 * to a departure date, a departure reason, an optional return date and return reason (both Ab95),
 * plus accident, medical and professional-body details. The constructor hands the superclass a
 * blank Fb02, the listing columns and a join clause, then builds a fixed-coordinate form. Three
 * navigation controllers turn typed codes into Ab83 and Ab95 entities and fill their read-only
 * labels. exibirObjeto copies a record into the widgets, validarRegistro checks them, and
 * comporObjeto writes them back. Leaving the departure-date field runs a uniqueness check on
 * worker plus departure date.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab95;
import sam.vo.sfp.Fb02;

/**
 * Screen fields are the widgets themselves; labelN fields are static captions, lbl fields show
 * data from the entity found by a navigation field, and txt, nvg and cmb fields hold the editable
 * values.
 */
public class SFP0102 extends TelaCadastro {
   private TextFieldData txtFb02dtSai;
   private Label label2;
   private Label label3;
   private Label label5;
   private ScrollPane scrollPane14;
   private TextArea txtFb02obs;
   private Panel panel1;
   private TextFieldNavegacao nvgAb83trab;
   private Label label6;
   private Label lblAb83codaux;
   private Label lblAb83nome;
   private Label label4;
   private TextFieldNavegacao nvgAb95ma;
   private Label lblAb95ma;
   private TextFieldData txtFb02dtRet;
   private Label label7;
   private TextFieldNavegacao nvgAb95mr;
   private Label lblAb95mr;
   private Label label1;
   private ComboBox cmbFb02at;
   private Label label8;
   private TextFieldString txtFb02cid;
   private Label label9;
   private TextFieldInteger txtFb02diasAfast;
   private TextFieldString txtFb02medico;
   private Label label10;
   private ComboBox cmbFb02oc;
   private Panel panel2;
   private Label label11;
   private TextFieldString txtFb02niOc;
   private Label label12;
   private TextFieldString txtFb02ufOc;
   private Label label13;
   private Label label14;
   private ScrollPane scrollPane1;
   private TextArea txtFb02motivo;


   /**
    * Each controller links a navigation text field and its display labels to one entity class by
    * column name; getObjeto returns the entity it found, or null, which validarRegistro and
    * comporObjeto rely on.
    */
   private ControleDeNavegacao controleAb83trab;
   private ControleDeNavegacao controleAb95ma;
   private ControleDeNavegacao controleAb95mr;

   /**
    * Assigned in windowLoad and used there only to fetch the legend items for the two combo boxes.
    */
   private Aa131DAO aa131dao;


   /**
    * The first array pairs a column path with its caption; the second adds a third flag, which is
    * C only for the three Ab83 columns. The join clause aliases Ab95 twice as ab95ma and ab95mr so
    * both reasons can be read; the INNER joins keep only records that have a worker and a
    * departure reason, while the LEFT join keeps records with no return reason.
    */
   public SFP0102(Frame frame) {
      super(frame, new Fb02(),
            new String[]{"ab83codigo;Código",
                  "ab83nome;Nome",
                  "ab83codaux;Código Auxiliar",
                  "fb02dtsai;Data de Saída",
                  "fb02dtret;Data de Retorno",
                  "ab95ma.ab95codigo;Código do Afastamento",
                  "ab95ma.ab95nome;Descrição do Afastamento",
                  "ab95mr.ab95codigo;Código do Retorno",
                  "ab95mr.ab95nome;Descrição do Retorno",
                  "fb02obs;Observações",
                  "fb02du;Data e Usuário da última manutenção",
                  "fb02nv;Nível de Acesso"},
            new String[]{"ab83codigo;Código;C",
                  "ab83nome;Nome;C",
                  "ab83codaux;Código Auxiliar;C",
                  "fb02dtsai;Data de Saída;N",
                  "fb02dtret;Data de Retorno;N",
                  "ab95ma.ab95codigo;Código do Afastamento;N",
                  "ab95ma.ab95nome;Descrição do Afastamento;N",
                  "ab95mr.ab95codigo;Código do Retorno;N",
                  "ab95mr.ab95nome;Descrição do Retorno;N",
                  "fb02obs;Observações;N",
                  "fb02du;Data e Usuário da última manutenção;N",
                  "fb02nv;Nível de Acesso;N",
            },
            "INNER JOIN Ab83 ON ab83id = fb02trab INNER JOIN Ab95 ab95ma ON ab95ma.ab95id = fb02ma LEFT JOIN Ab95 ab95mr ON ab95mr.ab95id = fb02mr"
      );

      this.setTitle("SFP0102 - Afastamentos");
      this.initComponents();
   }


   /**
    * Creates every widget, places each at absolute coordinates, derives preferred sizes from the
    * placed bounds, packs and centres the window, and only then builds the navigation controllers
    * and focus order.
    */
   protected void initComponents() {
      txtFb02dtSai = new TextFieldData();
      label2 = new Label();
      label3 = new Label();
      label5 = new Label();
      scrollPane14 = new ScrollPane();
      txtFb02obs = new TextArea();
      panel1 = new Panel();
      nvgAb83trab = new TextFieldNavegacao();
      label6 = new Label();
      lblAb83codaux = new Label();
      lblAb83nome = new Label();
      label4 = new Label();
      nvgAb95ma = new TextFieldNavegacao();
      lblAb95ma = new Label();
      txtFb02dtRet = new TextFieldData();
      label7 = new Label();
      nvgAb95mr = new TextFieldNavegacao();
      lblAb95mr = new Label();
      label1 = new Label();
      cmbFb02at = new ComboBox();
      label8 = new Label();
      txtFb02cid = new TextFieldString();
      label9 = new Label();
      txtFb02diasAfast = new TextFieldInteger();
      txtFb02medico = new TextFieldString();
      label10 = new Label();
      cmbFb02oc = new ComboBox();
      panel2 = new Panel();
      label11 = new Label();
      txtFb02niOc = new TextFieldString();
      label12 = new Label();
      txtFb02ufOc = new TextFieldString();
      label13 = new Label();
      label14 = new Label();
      scrollPane1 = new ScrollPane();
      txtFb02motivo = new TextArea();

      Container contentPane = this.getContentPane();
      // With no layout manager, every child must get explicit bounds through setBounds or it stays
      // zero-sized and does not show.
      contentPane.setLayout(null);

      // Each time the departure date loses focus, the worker plus departure-date uniqueness check
      // runs again.
      txtFb02dtSai.addFocusListener(new FocusAdapter() {
         @Override
         public void focusLost(FocusEvent e) {
            txtFb02dtSaiFocusLost(e);
         }
      });

      contentPane.add(txtFb02dtSai);
      txtFb02dtSai.setBounds(46, 59, 108, 20);

      label2.setText("Saída");
      contentPane.add(label2);
      // Captions sit 6 pixels below their field's top edge (65 against 59) so the text lines up
      // with the field's content; their size comes from the preferred size of the text.
      label2.setBounds(new Rectangle(new Point(4, 65), label2.getPreferredSize()));

      label3.setText("Retorno");
      contentPane.add(label3);
      label3.setBounds(new Rectangle(new Point(4, 92), label3.getPreferredSize()));

      label5.setText("Observação");
      contentPane.add(label5);
      label5.setBounds(new Rectangle(new Point(4, 309), label5.getPreferredSize()));

      {
         scrollPane14.setViewportView(txtFb02obs);
      }
      contentPane.add(scrollPane14);
      scrollPane14.setBounds(4, 323, 654, 70);

      {
         // panel1 also uses absolute positioning, so its children's coordinates are relative to
         // the panel, inside the titled border.
         panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
         panel1.setLayout(null);

         nvgAb83trab.setMaxLength(10);
         panel1.add(nvgAb83trab);
         nvgAb83trab.setBounds(45, 20, 99, 20);

         label6.setText("Código");
         panel1.add(label6);
         label6.setBounds(new Rectangle(new Point(8, 26), label6.getPreferredSize()));

         lblAb83codaux.setBorder(new BevelBorder(BevelBorder.LOWERED));
         panel1.add(lblAb83codaux);
         lblAb83codaux.setBounds(534, 20, 118, 20);

         lblAb83nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
         panel1.add(lblAb83nome);
         lblAb83nome.setBounds(147, 20, 385, 20);

         {
            // Preferred size is the farthest right and bottom edge of any child plus the right and
            // bottom insets, because a null layout has no manager to compute it. For example,
            // lblAb83codaux ends at 534 + 118 = 652, so the width is 652 plus the border's right
            // inset.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel1.getComponentCount(); i++) {
               Rectangle bounds = panel1.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel1.setMinimumSize(preferredSize);
            panel1.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(panel1);
      // These explicit bounds, 658 by 51, decide the panel's real size in the null-layout content
      // pane; the preferred size computed above does not.
      panel1.setBounds(2, 2, 658, 51);

      label4.setText("Motivo da saída");
      contentPane.add(label4);
      label4.setBounds(new Rectangle(new Point(183, 65), label4.getPreferredSize()));

      // Both Ab95 code fields accept at most 2 characters, and the worker code accepts 10.
      nvgAb95ma.setMaxLength(2);
      contentPane.add(nvgAb95ma);
      nvgAb95ma.setBounds(275, 59, 44, 20);

      lblAb95ma.setBorder(new BevelBorder(BevelBorder.LOWERED));
      contentPane.add(lblAb95ma);
      lblAb95ma.setBounds(322, 59, 336, 20);
      contentPane.add(txtFb02dtRet);
      txtFb02dtRet.setBounds(46, 86, 108, 20);

      label7.setText("Motivo do retorno");
      contentPane.add(label7);
      // Unlike the other captions, this one gets a fixed 87 by 14 size instead of its preferred
      // size.
      label7.setBounds(183, 92, 87, 14);

      nvgAb95mr.setMaxLength(2);
      contentPane.add(nvgAb95mr);
      nvgAb95mr.setBounds(275, 86, 44, 20);

      lblAb95mr.setBorder(new BevelBorder(BevelBorder.LOWERED));
      contentPane.add(lblAb95mr);
      lblAb95mr.setBounds(322, 86, 336, 20);

      label1.setText("Tipo de acidente");
      contentPane.add(label1);
      label1.setBounds(new Rectangle(new Point(4, 119), label1.getPreferredSize()));
      contentPane.add(cmbFb02at);
      // Combos and text fields take a fixed width but their preferred height, so the height
      // follows the look and feel.
      cmbFb02at.setBounds(90, 110, 150, cmbFb02at.getPreferredSize().height);

      label8.setText("CID");
      contentPane.add(label8);
      label8.setBounds(new Rectangle(new Point(252, 119), label8.getPreferredSize()));

      txtFb02cid.setMaxLength(4);
      contentPane.add(txtFb02cid);
      txtFb02cid.setBounds(284, 112, 35, txtFb02cid.getPreferredSize().height);

      label9.setText("Quantidade de dias de afastamento concedido pelo médico");
      contentPane.add(label9);
      label9.setBounds(new Rectangle(new Point(343, 119), label9.getPreferredSize()));

      // Caps the days-of-leave value at 999, three digits.
      txtFb02diasAfast.setMaxValue(999L);
      contentPane.add(txtFb02diasAfast);
      txtFb02diasAfast.setBounds(new Rectangle(new Point(631, 112), txtFb02diasAfast.getPreferredSize()));

      txtFb02medico.setMaxLength(70);
      contentPane.add(txtFb02medico);
      txtFb02medico.setBounds(161, 139, 497, txtFb02medico.getPreferredSize().height);

      label10.setText("Nome do médico/dentista");
      contentPane.add(label10);
      label10.setBounds(new Rectangle(new Point(4, 146), label10.getPreferredSize()));
      contentPane.add(cmbFb02oc);
      // The combo is added to the content pane, not to panel2, yet its bounds (x 90, y 188) fall
      // inside panel2's rectangle (4, 173, 655 by 45), just right of label13 at 10, 197. Because
      // it is added before panel2, it has the higher z-order and paints on top of the panel.
      cmbFb02oc.setBounds(90, 188, 230, cmbFb02oc.getPreferredSize().height);

      {
         panel2.setBorder(new TitledBorder(null, "Órgão de classe", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
         panel2.setLayout(null);

         label11.setText("Número de inscrição");
         panel2.add(label11);
         label11.setBounds(new Rectangle(new Point(341, 24), label11.getPreferredSize()));

         // Registration number allows 14 characters and UF allows 2.
         txtFb02niOc.setMaxLength(14);
         panel2.add(txtFb02niOc);
         txtFb02niOc.setBounds(441, 17, 105, txtFb02niOc.getPreferredSize().height);

         label12.setText("UF");
         panel2.add(label12);
         label12.setBounds(new Rectangle(new Point(601, 24), label12.getPreferredSize()));

         txtFb02ufOc.setMaxLength(2);
         panel2.add(txtFb02ufOc);
         txtFb02ufOc.setBounds(621, 17, 21, txtFb02ufOc.getPreferredSize().height);

         label13.setText("Órgão de classe");
         panel2.add(label13);
         label13.setBounds(new Rectangle(new Point(6, 24), label13.getPreferredSize()));

         {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel2.getComponentCount(); i++) {
               Rectangle bounds = panel2.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel2.setMinimumSize(preferredSize);
            panel2.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(panel2);
      panel2.setBounds(4, 173, 655, 45);

      label14.setText("Motivo do afastamento");
      contentPane.add(label14);
      label14.setBounds(new Rectangle(new Point(4, 220), label14.getPreferredSize()));

      // The reason text is limited to 250 characters; the observation area below has no limit set
      // here.
      txtFb02motivo.setMaxLength(250);
      scrollPane1.setViewportView(txtFb02motivo);
      contentPane.add(scrollPane1);
      scrollPane1.setBounds(4, 235, 654, 70);

      {
         // Same extent calculation for the whole window. It has to run before pack, which sizes
         // the window from this preferred size, and pack has to run before centring on the owner.
         Dimension preferredSize = new Dimension();
         for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
      this.pack();
      this.setLocationRelativeTo(this.getOwner());

      // The worker controller fills the code field and the name and auxiliary-code labels from the
      // Ab83 columns of the same names.
      controleAb83trab = new ControleDeNavegacao(Ab83.class);
      controleAb83trab.adicionaComponente(nvgAb83trab, "ab83codigo");
      controleAb83trab.adicionaComponente(lblAb83nome, "ab83nome");
      controleAb83trab.adicionaComponente(lblAb83codaux, "ab83codaux");

      // Navigation for departure reasons is limited to Ab95 rows whose ab95di is null, plus the
      // default filter RootDAO builds for this screen's client-server id; the Integer parameter is
      // ignored. The return-reason controller below uses the same filter.
      controleAb95ma = new ControleDeNavegacao(Ab95.class) {
         public ParametrosWhere getWhereNavegacao(Integer param) {
            return ParametrosWhere.createWhere("ab95di IS NULL " + RootDAO.getWherePadrao("AND", Ab95.class, SFP0102.this.getIdClientServer()));
         }
      };
      controleAb95ma.adicionaComponente(nvgAb95ma, "ab95codigo");
      controleAb95ma.adicionaComponente(lblAb95ma, "ab95nome");

      controleAb95mr = new ControleDeNavegacao(Ab95.class) {
         public ParametrosWhere getWhereNavegacao(Integer param) {
            return ParametrosWhere.createWhere("ab95di IS NULL " + RootDAO.getWherePadrao("AND", Ab95.class, SFP0102.this.getIdClientServer()));
         }
      };
      controleAb95mr.adicionaComponente(nvgAb95mr, "ab95codigo");
      controleAb95mr.adicionaComponente(lblAb95mr, "ab95nome");

      // Only the departure date is told to show its default value.
      txtFb02dtSai.setExibeDefault(true);

      // Enabling the print menu item is what makes executaImprimir reachable.
      super.getMenu().setMenuImprimirEnabled(true);

      super.setComponenteFocoDefault(nvgAb83trab);
      // Focus moves top to bottom and left to right in the same order the fields are laid out,
      // starting from the worker code.
      super.setFocusOrder(
            nvgAb83trab,
            txtFb02dtSai,
            nvgAb95ma,
            txtFb02dtRet,
            nvgAb95mr,
            cmbFb02at,
            txtFb02cid,
            txtFb02diasAfast,
            txtFb02medico,
            cmbFb02oc,
            txtFb02niOc,
            txtFb02ufOc,
            txtFb02motivo,
            txtFb02obs
      );
   }


   /**
    * Fills the two combo boxes with legend items that Aa131DAO looks up by name: fb02at for the
    * accident type and fb02oc for the professional body.
    */
   protected void windowLoad() {
      aa131dao = RootDAO.factory.getAa131DAO();
      cmbFb02at.addItens(aa131dao.findLegendaByNome("fb02at"));
      cmbFb02oc.addItens(aa131dao.findLegendaByNome("fb02oc"));
   }

   /**
    * Only when the operation code is "b" are the worker and departure date enabled and the return
    * date disabled; any other operation leaves the enabled states as they are.
    */
   protected void operarTela() {
      if (super.getOperacao().equals("b")) {
         nvgAb83trab.setHabilitado(true);
         txtFb02dtSai.setHabilitado(true);
         txtFb02dtRet.setHabilitado(false);
      }
   }

   /**
    * Copies an Fb02 into the widgets. A null worker or a null return reason gives the controller a
    * null id, so an absent relation shows as empty fields. txtNivel is a field of the superclass.
    */
   protected void exibirObjeto(EntidadeMultitec eMultitec) {
      Fb02 afastamento = (Fb02) eMultitec;

      controleAb83trab.setObjetoIdTextFieldNavegacao(afastamento.getAb83() == null ? null : afastamento.getAb83().getAb83id());
      txtFb02dtSai.setValor(afastamento.getFb02dtsai());
      txtFb02dtRet.setValor(afastamento.getFb02dtret());
      controleAb95ma.setObjetoIdTextFieldNavegacao(afastamento.getAb95ByFb02ma().getAb95id());
      controleAb95mr.setObjetoIdTextFieldNavegacao(afastamento.getAb95ByFb02mr() == null ? null : afastamento.getAb95ByFb02mr().getAb95id());
      // Both combos are selected by matching the stored value against the start of the item text
      // with argument 1; comporObjeto reads them back with getStartNumber(1).
      cmbFb02at.setSelectedByStartText(afastamento.getFb02at(), 1);
      txtFb02cid.setValor(afastamento.getFb02cid());
      txtFb02diasAfast.setValor(afastamento.getFb02diasafast());
      txtFb02medico.setValor(afastamento.getFb02medico());
      cmbFb02oc.setSelectedByStartText(afastamento.getFb02oc(), 1);
      txtFb02niOc.setValor(afastamento.getFb02nioc());
      txtFb02ufOc.setValor(afastamento.getFb02ufoc());
      txtFb02motivo.setValor(afastamento.getFb02motivo());
      txtFb02obs.setValor(afastamento.getFb02obs());
      txtNivel.setValor(afastamento.getFb02nv());
   }

   /**
    * Checks run in order and the first failure throws, carrying a message and the name of the
    * field concerned. The return date is optional, but when given it must be strictly later than
    * departure. With departure on the 10th, a return on the 10th gives compareTo 0 and is
    * rejected, while the 11th gives 1 and passes.
    */
   protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
      if (controleAb83trab.getObjeto() == null) {
         throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "fb02trab");
      }
      if (controleAb95ma.getObjeto() == null) {
         throw new ValidacaoCadastroException("Necessário informar o motivo da saída.", "fb02ma");
      }
      if (txtFb02dtRet.getValorDate() != null && txtFb02dtRet.getValorDate().compareTo(txtFb02dtSai.getValorDate()) <= 0) {
         throw new ValidacaoCadastroException("A data de retorno não pode ser menor ou igual a data de saída.", "fb02dtRet");
      }
   }

   /**
    * Reverses exibirObjeto: entities come from the controllers (null when nothing was found) and
    * combo values come from the leading number of the selected item. It then adds the centralizing
    * company from the system variables, keyed by the record's own company name, the superclass's
    * last-change stamp and the access level.
    */
   protected void comporObjeto(EntidadeMultitec eMultitec) {
      Fb02 afastamento = (Fb02) eMultitec;

      afastamento.setAb83((Ab83) controleAb83trab.getObjeto());
      afastamento.setFb02dtsai(txtFb02dtSai.getValorDate());
      afastamento.setFb02dtret(txtFb02dtRet.getValorDate());
      afastamento.setAb95ByFb02ma((Ab95) controleAb95ma.getObjeto());
      afastamento.setAb95ByFb02mr((Ab95) controleAb95mr.getObjeto());
      afastamento.setFb02at(cmbFb02at.getStartNumber(1));
      afastamento.setFb02cid(txtFb02cid.getValorString());
      afastamento.setFb02diasafast(txtFb02diasAfast.getValorInteger());
      afastamento.setFb02medico(txtFb02medico.getValorString());
      afastamento.setFb02oc(cmbFb02oc.getStartNumber(1));
      afastamento.setFb02nioc(txtFb02niOc.getValorString());
      afastamento.setFb02ufoc(txtFb02ufOc.getValorString());
      afastamento.setFb02motivo(txtFb02motivo.getValorString());
      afastamento.setFb02obs(txtFb02obs.getValorString());
      afastamento.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(afastamento.getNomeEmpCentralizadora()));
      afastamento.setFb02du(super.getDataUsrUltimaAlteracao());
      afastamento.setFb02nv(txtNivel.getValorInteger());
   }

   /**
    * Opens the SFP0102L1 window with this screen as its owner.
    */
   protected void executaImprimir() {
      SFP0102L1 sfp0102l1 = new SFP0102L1(this);
      sfp0102l1.setVisible(true);
   }

	/**
	 * Builds the worker plus departure-date filter and hands it to the superclass's unique-key
	 * check.
	 */
	private void txtFb02dtSaiFocusLost(FocusEvent e) {
      this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
	}

   /**
    * Matches records with the same departure date and worker id, plus the default Fb02 filter for
    * this client-server id. Either parameter is null when its field is empty or no worker has been
    * found. The names dtsai and trab are bound by position to the two values.
    */
   protected ParametrosWhere getWhereValidacaoUniqueKey() {
      final Date dtSai = txtFb02dtSai.getValorDate() == null ? null : txtFb02dtSai.getValorDate();
      final Long idTrab = controleAb83trab.getObjeto() == null ? null : controleAb83trab.getObjeto().getValorId();
      return ParametrosWhere.createWhere("fb02dtsai = :dtsai AND fb02trab = :trab" + RootDAO.getWherePadrao("AND", Fb02.class, this.getIdClientServer()), new String[]{"dtsai", "trab"}, new Object[]{dtSai, idTrab});
   }

   /**
    * The getters below expose the screen's widgets unchanged to other classes, such as the print
    * window, which receives this screen.
    */
   public TextFieldData getTxtFb02dtSai() {
      return txtFb02dtSai;
   }

   public Label getLabel2() {
      return label2;
   }

   public Label getLabel3() {
      return label3;
   }

   public Label getLabel5() {
      return label5;
   }

   public ScrollPane getScrollPane14() {
      return scrollPane14;
   }

   public TextArea getTxtFb02obs() {
      return txtFb02obs;
   }

   public Panel getPanel1() {
      return panel1;
   }

   public TextFieldNavegacao getNvgAb83trab() {
      return nvgAb83trab;
   }

   public Label getLabel6() {
      return label6;
   }

   public Label getLblAb83codaux() {
      return lblAb83codaux;
   }

   public Label getLblAb83nome() {
      return lblAb83nome;
   }

   public Label getLabel4() {
      return label4;
   }

   public TextFieldNavegacao getNvgAb95ma() {
      return nvgAb95ma;
   }

   public Label getLblAb95ma() {
      return lblAb95ma;
   }

   public TextFieldData getTxtFb02dtRet() {
      return txtFb02dtRet;
   }

   public Label getLabel7() {
      return label7;
   }

   public TextFieldNavegacao getNvgAb95mr() {
      return nvgAb95mr;
   }

   public Label getLblAb95mr() {
      return lblAb95mr;
   }

   public ComboBox getCmbFb02at() {
      return cmbFb02at;
   }

   public TextFieldString getTxtFb02cid() {
      return txtFb02cid;
   }

   public TextFieldInteger getTxtFb02diasAfast() {
      return txtFb02diasAfast;
   }

   public TextFieldString getTxtFb02medico() {
      return txtFb02medico;
   }

   public ComboBox getCmbFb02oc() {
      return cmbFb02oc;
   }

   public TextFieldString getTxtFb02niOc() {
      return txtFb02niOc;
   }

   public TextFieldString getTxtFb02ufOc() {
      return txtFb02ufOc;
   }

   public TextArea getTxtFb02motivo() {
      return txtFb02motivo;
   }
}
