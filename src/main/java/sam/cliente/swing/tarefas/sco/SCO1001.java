/*
 * Builds a report dialog for movements of funds ("Movimentação de Verbas") with a date period and
 * two code ranges, each range having an initial and a final lookup. initComponents lays out three
 * titled panels by absolute coordinates, then binds each code field and name label to a
 * ControleDeNavegacao and hands each Ini/Fin pair to a ButtonList. windowLoad reads the
 * TIPOORCAMENTO setting into tipoOrcamento, and configurarTela uses it to enable, reset or clear
 * the two ranges. executaImprimir later sends the dates, both ranges' where clauses and
 * tipoOrcamento to SCO1001BO on a MultitecSwingThread, and stores the result in the inherited
 * print field.
 */
package sam.cliente.swing.tarefas.sco;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sco.SCO1001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

public class SCO1001 extends TelaRelatorio {

  private Panel pnlControleAb20;
  private Label labelAb20codigoIni;
  private TextFieldNavegacao nvgAb20codigoIni;
  private Label lblAb20nomeIni;
  private Label labelAb20codigoFin;
  private TextFieldNavegacao nvgAb20codigoFin;
  private Label lblAb20nomeFin;
  private ButtonList btlAb20;
  private Panel pnlControleAb40;
  private Label labelAb40codigoIni;
  private TextFieldNavegacao nvgAb40codigoIni;
  private Label lblAb40nomeIni;
  private Label labelAb40codigoFin;
  private TextFieldNavegacao nvgAb40codigoFin;
  private Label lblAb40nomeFin;
  private ButtonList btlAb40;
  private Panel panel3;
  private Label label2;
  private Label label3;
  private TextFieldData txtPeriodoI;
  private TextFieldData txtPeriodoF;

  /**
   * Each controller ties one code field and its name label to a value class; the Ini/Fin pairs
   * bound a range, and both controllers of a pair are given to the same ButtonList.
   */
  private ControleDeNavegacao controleAb20Ini;
  private ControleDeNavegacao controleAb20Fin;
  private ControleDeNavegacao controleAb40Ini;
  private ControleDeNavegacao controleAb40Fin;

  /**
   * Obtained at the end of initComponents and read only in windowLoad. windowLoad therefore relies
   * on initComponents having run first.
   */
  private Ab01DAO ab01Dao;
  /**
   * Set in windowLoad, with 0 when the setting is missing. configurarTela reads it to enable the
   * panels, and executaImprimir passes it to the business object.
   */
  private Integer tipoOrcamento;


  /**
   * The title and report name are set around initComponents, so every component and controller
   * exists before the constructor returns.
   */
  public SCO1001(final Frame frame) {
    super(frame);
    super.setTitle("SCO1001 - Movimentação de Verbas");
    this.initComponents();
    super.getTxtNomeRelatorio().setValor("Movimentação de Verbas");
  }

  // @formatter:off
  protected void initComponents() {
    this.pnlControleAb20 = new Panel();
    this.labelAb20codigoIni = new Label();
    this.nvgAb20codigoIni = new TextFieldNavegacao();
    this.lblAb20nomeIni = new Label();
    this.labelAb20codigoFin = new Label();
    this.nvgAb20codigoFin = new TextFieldNavegacao();
    this.lblAb20nomeFin = new Label();
    this.btlAb20 = new ButtonList();
    this.pnlControleAb40 = new Panel();
    this.labelAb40codigoIni = new Label();
    this.nvgAb40codigoIni = new TextFieldNavegacao();
    this.lblAb40nomeIni = new Label();
    this.labelAb40codigoFin = new Label();
    this.nvgAb40codigoFin = new TextFieldNavegacao();
    this.lblAb40nomeFin = new Label();
    this.btlAb40 = new ButtonList();
    this.panel3 = new Panel();
    this.label2 = new Label();
    this.label3 = new Label();
    this.txtPeriodoI = new TextFieldData();
    this.txtPeriodoF = new TextFieldData();

    //======== this ========
    final Container contentPane = this.getContentPane();
    // With a null layout nothing is positioned automatically, so every child below gets explicit
    // setBounds and each panel's preferred size is computed by hand.
    contentPane.setLayout(null);

    //======== this.pnlControleAb20 ========
    {
      this.pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      this.pnlControleAb20.setLayout(null);
      this.labelAb20codigoIni.setText("Inicial");
      this.pnlControleAb20.add(this.labelAb20codigoIni);
      this.labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 22), this.labelAb20codigoIni.getPreferredSize()));
      // 7 matches the number of x positions in the lookup column mask "xx xx xxx" configured for
      // btlAb20 further down.
      this.nvgAb20codigoIni.setMaxLength(7);
      this.pnlControleAb20.add(this.nvgAb20codigoIni);
      this.nvgAb20codigoIni.setBounds(41, 16, 78, this.nvgAb20codigoIni.getPreferredSize().height);
      this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      this.pnlControleAb20.add(this.lblAb20nomeIni);
      this.lblAb20nomeIni.setBounds(122, 16, 213, 20);
      this.labelAb20codigoFin.setText("Final");
      this.pnlControleAb20.add(this.labelAb20codigoFin);
      this.labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 47), this.labelAb20codigoFin.getPreferredSize()));
      this.nvgAb20codigoFin.setMaxLength(7);
      this.pnlControleAb20.add(this.nvgAb20codigoFin);
      this.nvgAb20codigoFin.setBounds(41, 41, 78, this.nvgAb20codigoFin.getPreferredSize().height);
      this.lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
      this.pnlControleAb20.add(this.lblAb20nomeFin);
      this.lblAb20nomeFin.setBounds(122, 41, 213, 20);
      this.pnlControleAb20.add(this.btlAb20);
      this.btlAb20.setBounds(340, 25, 40, 31);

      { // compute preferred size
        // Preferred size is the furthest right and bottom edge of any child plus the right and
        // bottom insets. Here the widest edge is btlAb20 at 340+40=380 and the lowest is
        // lblAb20nomeFin at 41+20=61. Left and top insets are not added again because child
        // coordinates already sit inside them.
        final Dimension preferredSize = new Dimension();
        for(int i = 0; i < this.pnlControleAb20.getComponentCount(); i++) {
          final Rectangle bounds = this.pnlControleAb20.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        final Insets insets = this.pnlControleAb20.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.pnlControleAb20.setMinimumSize(preferredSize);
        this.pnlControleAb20.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.pnlControleAb20);
    // Placed to the right of panel3, which spans x 3 to 150, so both panels share the top row.
    this.pnlControleAb20.setBounds(150, 3, 387, 68);

    //======== this.pnlControleAb40 ========
    {
      this.pnlControleAb40.setBorder(new TitledBorder(null, "Naturezas Financeiras", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      this.pnlControleAb40.setLayout(null);
      this.labelAb40codigoIni.setText("Inicial");
      this.pnlControleAb40.add(this.labelAb40codigoIni);
      this.labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 20), this.labelAb40codigoIni.getPreferredSize()));
      // 9 matches the number of x positions in the Ab40 column mask "xx xx xx xxx" configured for
      // btlAb40.
      this.nvgAb40codigoIni.setMaxLength(9);
      this.pnlControleAb40.add(this.nvgAb40codigoIni);
      this.nvgAb40codigoIni.setBounds(40, 17, 92, this.nvgAb40codigoIni.getPreferredSize().height);
      this.lblAb40nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      this.pnlControleAb40.add(this.lblAb40nomeIni);
      this.lblAb40nomeIni.setBounds(135, 17, 347, 20);
      this.labelAb40codigoFin.setText("Final");
      this.pnlControleAb40.add(this.labelAb40codigoFin);
      this.labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 45), this.labelAb40codigoFin.getPreferredSize()));
      this.nvgAb40codigoFin.setMaxLength(9);
      this.pnlControleAb40.add(this.nvgAb40codigoFin);
      this.nvgAb40codigoFin.setBounds(40, 42, 92, this.nvgAb40codigoFin.getPreferredSize().height);
      this.lblAb40nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
      this.pnlControleAb40.add(this.lblAb40nomeFin);
      this.lblAb40nomeFin.setBounds(135, 42, 347, 20);
      this.pnlControleAb40.add(this.btlAb40);
      this.btlAb40.setBounds(487, 20, 40, 31);

      { // compute preferred size
        final Dimension preferredSize = new Dimension();
        for(int i = 0; i < this.pnlControleAb40.getComponentCount(); i++) {
          final Rectangle bounds = this.pnlControleAb40.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        final Insets insets = this.pnlControleAb40.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.pnlControleAb40.setMinimumSize(preferredSize);
        this.pnlControleAb40.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.pnlControleAb40);
    // Spans the full width below both top panels: it starts at y 72, just under their 3+68=71
    // bottom edge.
    this.pnlControleAb40.setBounds(3, 72, 534, 68);

    //======== this.panel3 ========
    {
      this.panel3.setBorder(new TitledBorder(null, "Período do Orçamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      this.panel3.setLayout(null);
      this.label2.setText("Inicial");
      this.panel3.add(this.label2);
      this.label2.setBounds(new Rectangle(new Point(7, 23), this.label2.getPreferredSize()));
      this.label3.setText("Final");
      this.panel3.add(this.label3);
      this.label3.setBounds(new Rectangle(new Point(7, 47), this.label3.getPreferredSize()));

      // The defaults cover a very wide span, so a report printed without touching the dates is not
      // limited by period.
      this.txtPeriodoI.setText("01/01/1900");
      this.panel3.add(this.txtPeriodoI);
      this.txtPeriodoI.setBounds(38, 17, 100, this.txtPeriodoI.getPreferredSize().height);

      this.txtPeriodoF.setText("31/12/2099");
      this.panel3.add(this.txtPeriodoF);
      this.txtPeriodoF.setBounds(38, 41, 100, this.txtPeriodoF.getPreferredSize().height);

      { // compute preferred size
        final Dimension preferredSize = new Dimension();
        for(int i = 0; i < this.panel3.getComponentCount(); i++) {
          final Rectangle bounds = this.panel3.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        final Insets insets = this.panel3.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.panel3.setMinimumSize(preferredSize);
        this.panel3.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.panel3);
    this.panel3.setBounds(3, 3, 147, 68);

    {
      // compute preferred size
      final Dimension preferredSize = new Dimension();
      // Same preferred-size rule applied to the content pane. The right edges are 150+387=537 and
      // 3+534=537, and the bottom is 72+68=140, so it comes to 537x140 plus insets. pack() must
      // follow, because it sizes the window from this preferred size.
      for(int i = 0; i < contentPane.getComponentCount(); i++) {
        final Rectangle bounds = contentPane.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      final Insets insets = contentPane.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      contentPane.setMinimumSize(preferredSize);
      contentPane.setPreferredSize(preferredSize);
    }
    this.pack();
    // Centres the dialog over its owner; it runs after pack() so the final size is known.
    this.setLocationRelativeTo(this.getOwner());


    this.ab01Dao = RootDAO.factory.getAb01DAO();
    this.controleAb20Ini = new ControleDeNavegacao(Ab20.class);
    // The strings are property names of the value class; the same "ab20codigo"/"ab20nome" pair is
    // repeated for the final controller, so renaming a property means changing both pairs and the
    // ButtonList column spec.
    this.controleAb20Ini.adicionaComponente(this.nvgAb20codigoIni, "ab20codigo");
    this.controleAb20Ini.adicionaComponente(this.lblAb20nomeIni, "ab20nome");
    this.controleAb20Fin = new ControleDeNavegacao(Ab20.class);
    this.controleAb20Fin.adicionaComponente(this.nvgAb20codigoFin, "ab20codigo");
    this.controleAb20Fin.adicionaComponente(this.lblAb20nomeFin, "ab20nome");
    // Each column spec is "property;header". The ButtonList receives both range controllers, which
    // is how getWhereInicialFinal in executaImprimir can build a condition from the initial and
    // final codes.
    this.btlAb20.configurarButtonList(this
        , "Centros de Custo"
        , new String[] {"ab20codigo;Código (xx xx xxx)", "ab20nome;Nome"}
        , this.controleAb20Ini, this.controleAb20Fin);

    this.controleAb40Ini = new ControleDeNavegacao(Ab40.class);
    this.controleAb40Ini.adicionaComponente(this.nvgAb40codigoIni, "ab40codigo");
    this.controleAb40Ini.adicionaComponente(this.lblAb40nomeIni, "ab40nome");
    this.controleAb40Fin = new ControleDeNavegacao(Ab40.class);
    this.controleAb40Fin.adicionaComponente(this.nvgAb40codigoFin, "ab40codigo");
    this.controleAb40Fin.adicionaComponente(this.lblAb40nomeFin, "ab40nome");
    this.btlAb40.configurarButtonList(this
        , "Naturezas Financeiras"
        , new String[] {"ab40codigo;Código (xx xx xx xxx)", "ab40nome;Nome"}
        , this.controleAb40Ini, this.controleAb40Fin);


    this.txtPeriodoI.setExibeDefault(true);
    this.txtPeriodoF.setExibeDefault(true);
    // Focus starts at the initial date and then follows the order below: dates, the Ab20 range,
    // then the Ab40 range.
    super.setComponenteFocoInicial(this.txtPeriodoI);
    super.setFocusOrder(this.txtPeriodoI, this.txtPeriodoF, this.nvgAb20codigoIni, this.nvgAb20codigoFin, this.nvgAb40codigoIni, this.nvgAb40codigoFin);
  }
  // @formatter:on

  @Override
  protected void windowLoad() {
    // A missing setting yields null, which is mapped to 0. With 0, configurarTela disables and
    // clears the Ab40 panel.
    final Decimal decimal = this.ab01Dao.findOneDecimalByCcp("TIPOORCAMENTO", "SCO");
    this.tipoOrcamento = decimal == null ? 0 : decimal.intValue();
    // The Ab20 range is always reset to its full initial/final span before configurarTela.
    // configurarTela may then clear both ends.
    ControleDeNavegacao.inicialFinal(this.controleAb20Ini, this.controleAb20Fin);
    // Must run after tipoOrcamento is assigned above, since every branch in configurarTela reads
    // it.
    this.configurarTela();
  }


  @Override
  protected void executaImprimir() throws Exception {
    // Both parameters are added before the worker thread starts. PERIODO uses the raw field text,
    // e.g. "Período: 01/01/1900 a 31/12/2099" with the defaults.
    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    super.addParametro("PERIODO", "Período: " + this.txtPeriodoI.getText() + " a " + this.txtPeriodoF.getText());

    new MultitecSwingThread("Aguarde... ", false) {
      @Override
      public boolean execucao() throws Exception, ThreadCanceladaException {
        final SCO1001BO sco1001BO = ProcessoMultitec.factory.getSCO1001BO();
        sco1001BO.setControleThread(this.getControleThread());
        // Arguments come from the enclosing dialog: both dates, the where condition each
        // ButtonList builds from its Ini/Fin pair, tipoOrcamento and the parametros filled by
        // addParametro above. The returned data replaces the inherited print field.
        SCO1001.this.print = sco1001BO.getDadosRelatorio(
            SCO1001.this.txtPeriodoI.getValorDate(),
            SCO1001.this.txtPeriodoF.getValorDate(),
            SCO1001.this.btlAb20.getWhereInicialFinal(),
            SCO1001.this.btlAb40.getWhereInicialFinal(),
            SCO1001.this.tipoOrcamento,
            SCO1001.this.parametros);
        return true;
      }
    }.iniciaExecucao();

  }

  /**
   * Worked cases: tipoOrcamento 0 enables only Ab20 and clears Ab40; 1 enables both and resets
   * Ab40; 2 enables only Ab40, resets it and clears Ab20. A negative value behaves like 0. Values
   * above 2 enable both ranges and clear neither.
   */
  private void configurarTela() {
    // The enablement checks use strict comparisons, so only exactly 0 and below disables Ab40, and
    // only 2 and above disables Ab20.
    this.pnlControleAb40.setHabilitado(this.tipoOrcamento > 0);
    this.pnlControleAb20.setHabilitado(this.tipoOrcamento < 2);

    if(this.tipoOrcamento > 0) {
      ControleDeNavegacao.inicialFinal(this.controleAb40Ini, this.controleAb40Fin);
    } else {
      // Clearing both ends when the panel is disabled keeps old Ab40 codes out of the where
      // condition built by btlAb40.
      this.controleAb40Ini.setObjetoIdTextFieldNavegacao(null);
      this.controleAb40Fin.setObjetoIdTextFieldNavegacao(null);
    }
    // When tipoOrcamento is 2 the Ab20 panel is disabled, and both of its ends are cleared
    // here, so no stale Ab20 selection reaches the report.
    if(this.tipoOrcamento == 2) {
      this.controleAb20Ini.setObjetoIdTextFieldNavegacao(null);
      this.controleAb20Fin.setObjetoIdTextFieldNavegacao(null);
    }
  }


  /**
   * Plain accessors exposing the dialog's components and controllers; none of them adds logic.
   */
  public ButtonList getBtlAb20() {return this.btlAb20;}

  public ButtonList getBtlAb40() {return this.btlAb40;}

  public ControleDeNavegacao getControleAb20Fin() {return this.controleAb20Fin;}

  public ControleDeNavegacao getControleAb20Ini() {return this.controleAb20Ini;}

  public ControleDeNavegacao getControleAb40Fin() {return this.controleAb40Fin;}

  public ControleDeNavegacao getControleAb40Ini() {return this.controleAb40Ini;}

  public Label getLabelAb20codigoFin() {return this.labelAb20codigoFin;}

  public Label getLabelAb20codigoIni() {return this.labelAb20codigoIni;}

  public Label getLabelAb40codigoFin() {return this.labelAb40codigoFin;}

  public Label getLabelAb40codigoIni() {return this.labelAb40codigoIni;}

  public Label getLblAb20nomeFin() {return this.lblAb20nomeFin;}

  public Label getLblAb20nomeIni() {return this.lblAb20nomeIni;}

  public Label getLblAb40nomeFin() {return this.lblAb40nomeFin;}

  public Label getLblAb40nomeIni() {return this.lblAb40nomeIni;}

  public TextFieldNavegacao getNvgAb20codigoFin() {return this.nvgAb20codigoFin;}

  public TextFieldNavegacao getNvgAb20codigoIni() {return this.nvgAb20codigoIni;}

  public TextFieldNavegacao getNvgAb40codigoFin() {return this.nvgAb40codigoFin;}

  public TextFieldNavegacao getNvgAb40codigoIni() {return this.nvgAb40codigoIni;}

  public Panel getPnlControleAb20() {return this.pnlControleAb20;}

  public Panel getPnlControleAb40() {return this.pnlControleAb40;}

  public Label getLabel2() {return this.label2;}

  public Label getLabel3() {return this.label3;}

  public Panel getPanel3() {return this.panel3;}

  public TextFieldData getTxtPeriodoF() {return this.txtPeriodoF;}

  public TextFieldData getTxtPeriodoI() {return this.txtPeriodoI;}

}
