/*
 * A Swing report screen that collects a month period, a range of cost centers (Ab20) and a range
 * of accounting accounts (Ab21), then asks a business object for the report data. initComponents
 * builds three panels with absolute positions, binds each code field and its name label to a
 * navigation control, and gives each initial/final pair of controls to a button list. windowLoad
 * pairs the ranges, keeps the user waiting until the SGC parameter ATUALIZARCTAS reads null or
 * zero, and sets the period to the month of the DATAATUAL parameter. executaImprimir adds title
 * and period parameters, then loads the data on a worker thread into the inherited print field.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC1009BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;

/**
 * Every component field below stays null until initComponents runs from the constructor.
 */
public class SGC1009 extends TelaRelatorio {

  // variaveis de comp. nao visual
  private Ab01DAO ab01Dao;

  /**
   * Holds the account range; its code fields accept at most 11 characters.
   */
  private Panel pnlControleAb21;

  private Label labelAb21codigoIni;

  private TextFieldNavegacao nvgAb21codigoIni;

  private Label lblAb21nomeIni;

  private Label labelAb21codigoFin;

  private TextFieldNavegacao nvgAb21codigoFin;

  private Label lblAb21nomeFin;

  private ButtonList btlAb21;

  /**
   * Holds the cost center range; its code fields accept at most 7 characters.
   */
  private Panel pnlControleAb20;

  private Label labelAb20codigoIni;

  private TextFieldNavegacao nvgAb20codigoIni;

  private Label lblAb20nomeIni;

  private Label labelAb20codigoFin;

  private TextFieldNavegacao nvgAb20codigoFin;

  private Label lblAb20nomeFin;

  private ButtonList btlAb20;

  private Panel pnlTxtData;

  private Label lblDataIni;

  private TextFieldData txtDataIni;

  private Label lblDataFim;

  private TextFieldData txtDataFim;

  /**
   * Each navigation control is built in initComponents and ties one code field and one name label
   * to the columns of its record type.
   */
  private ControleDeNavegacao controleAb21Ini;

  private ControleDeNavegacao controleAb21Fin;

  private ControleDeNavegacao controleAb20Ini;

  private ControleDeNavegacao controleAb20Fin;

  /**
   * The report name is set after initComponents; executaImprimir later reads it back as the
   * TITULO_RELATORIO parameter.
   */
  public SGC1009(Frame parent) {
    super(parent);
    setTitle("SGC1009 - Conta Contábil por Centros de Custo");
    initComponents();
    super.getTxtNomeRelatorio().setText("Conta Contábil por Centros de Custo");
  }

  /**
   * Builds the layout first, then the navigation controls, because the controls take the fields
   * already created above.
   */
  protected void initComponents() {
    pnlControleAb21 = new Panel();
    labelAb21codigoIni = new Label();
    nvgAb21codigoIni = new TextFieldNavegacao();
    lblAb21nomeIni = new Label();
    labelAb21codigoFin = new Label();
    nvgAb21codigoFin = new TextFieldNavegacao();
    lblAb21nomeFin = new Label();
    btlAb21 = new ButtonList();
    pnlControleAb20 = new Panel();
    labelAb20codigoIni = new Label();
    nvgAb20codigoIni = new TextFieldNavegacao();
    lblAb20nomeIni = new Label();
    labelAb20codigoFin = new Label();
    nvgAb20codigoFin = new TextFieldNavegacao();
    lblAb20nomeFin = new Label();
    btlAb20 = new ButtonList();
    pnlTxtData = new Panel();
    lblDataIni = new Label();
    txtDataIni = new TextFieldData();
    lblDataFim = new Label();
    txtDataFim = new TextFieldData();
    // ======== this ========
    Container contentPane = getContentPane();
    // With a null layout every child is placed by setBounds, so the preferred-size blocks below
    // are what pack relies on for a size.
    contentPane.setLayout(null);

    // ======== pnlControleAb21 ========
    {
      pnlControleAb21.setBorder(new TitledBorder(null, "Contas Contábeis",
          TitledBorder.LEADING, TitledBorder.TOP,
          new Font("Tahoma", Font.BOLD, 11)));
      pnlControleAb21.setLayout(null);

      // ---- labelAb21codigoIni ----
      labelAb21codigoIni.setText("Inicial");
      // The label is sized from its preferred size, which depends on the text set just above, so
      // the text must come first.
      pnlControleAb21.add(labelAb21codigoIni);
      labelAb21codigoIni.setBounds(new Rectangle(new Point(12, 26), labelAb21codigoIni
          .getPreferredSize()));

      // ---- nvgAb21codigoIni ----
      nvgAb21codigoIni.setMaxLength(11);
      pnlControleAb21.add(nvgAb21codigoIni);
      // Only the height comes from the preferred size; the width is a fixed 105 pixels.
      nvgAb21codigoIni.setBounds(45, 20, 105, nvgAb21codigoIni.getPreferredSize().height);

      // ---- lblAb21nomeIni ----
      lblAb21nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleAb21.add(lblAb21nomeIni);
      lblAb21nomeIni.setBounds(154, 20, 265, 20);

      // ---- labelAb21codigoFin ----
      labelAb21codigoFin.setText("Final");
      pnlControleAb21.add(labelAb21codigoFin);
      labelAb21codigoFin.setBounds(new Rectangle(new Point(12, 51), labelAb21codigoFin
          .getPreferredSize()));

      // ---- nvgAb21codigoFin ----
      nvgAb21codigoFin.setMaxLength(11);
      pnlControleAb21.add(nvgAb21codigoFin);
      nvgAb21codigoFin.setBounds(45, 45, 105, nvgAb21codigoFin.getPreferredSize().height);

      // ---- lblAb21nomeFin ----
      lblAb21nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleAb21.add(lblAb21nomeFin);
      lblAb21nomeFin.setBounds(154, 45, 265, 20);
      pnlControleAb21.add(btlAb21);
      // The button list sits right of the name labels, which end at x = 154 + 265 = 419.
      btlAb21.setBounds(427, 27, 40, 31);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Preferred size is the farthest right and bottom edge over all children, plus the right
        // and bottom insets. Child coordinates already include the left and top border. For
        // example, btlAb21 reaches x = 427 + 40 = 467, so the width is at least 467 plus
        // insets.right.
        for (int i = 0; i < pnlControleAb21.getComponentCount(); i++) {
          Rectangle bounds = pnlControleAb21.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlControleAb21.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlControleAb21.setMinimumSize(preferredSize);
        pnlControleAb21.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(pnlControleAb21);
    // These explicit bounds replace the computed size for placement. The panels stack top to
    // bottom: period at y 1, cost centers at y 69, accounts at y 144.
    pnlControleAb21.setBounds(3, 144, 477, 74);

    // ======== pnlControleAb20 ========
    {
      pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo",
          TitledBorder.LEADING, TitledBorder.TOP,
          new Font("Tahoma", Font.BOLD, 11)));
      pnlControleAb20.setLayout(null);

      // ---- labelAb20codigoIni ----
      labelAb20codigoIni.setText("Inicial");
      pnlControleAb20.add(labelAb20codigoIni);
      labelAb20codigoIni.setBounds(new Rectangle(new Point(13, 25), labelAb20codigoIni
          .getPreferredSize()));

      // ---- nvgAb20codigoIni ----
      nvgAb20codigoIni.setMaxLength(7);
      pnlControleAb20.add(nvgAb20codigoIni);
      // Cost center codes are shorter than account codes, hence the narrower 78-pixel field.
      nvgAb20codigoIni.setBounds(46, 20, 78, nvgAb20codigoIni.getPreferredSize().height);

      // ---- lblAb20nomeIni ----
      lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleAb20.add(lblAb20nomeIni);
      lblAb20nomeIni.setBounds(129, 19, 292, 20);

      // ---- labelAb20codigoFin ----
      labelAb20codigoFin.setText("Final");
      pnlControleAb20.add(labelAb20codigoFin);
      labelAb20codigoFin.setBounds(new Rectangle(new Point(13, 50), labelAb20codigoFin
          .getPreferredSize()));

      // ---- nvgAb20codigoFin ----
      nvgAb20codigoFin.setMaxLength(7);
      pnlControleAb20.add(nvgAb20codigoFin);
      nvgAb20codigoFin.setBounds(46, 45, 78, nvgAb20codigoFin.getPreferredSize().height);

      // ---- lblAb20nomeFin ----
      lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleAb20.add(lblAb20nomeFin);
      lblAb20nomeFin.setBounds(129, 44, 292, 20);
      pnlControleAb20.add(btlAb20);
      btlAb20.setBounds(427, 26, 40, 31);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
          Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlControleAb20.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlControleAb20.setMinimumSize(preferredSize);
        pnlControleAb20.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(pnlControleAb20);
    // Starts at y 69, just below the period panel, which ends at 1 + 67 = 68.
    pnlControleAb20.setBounds(3, 69, 476, 73);

    // ======== pnlTxtData ========
    {
      pnlTxtData.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING,
          TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      pnlTxtData.setLayout(null);

      // ---- lblDataIni ----
      lblDataIni.setText("Inicial");
      pnlTxtData.add(lblDataIni);
      lblDataIni.setBounds(new Rectangle(new Point(11, 23), lblDataIni.getPreferredSize()));

      // ---- txtDataIni ----
      txtDataIni.setText("01/1900");
      // The fixed text is replaced in windowLoad once the DATAATUAL parameter is read.
      pnlTxtData.add(txtDataIni);
      txtDataIni.setBounds(41, 16, 99, txtDataIni.getPreferredSize().height);

      // ---- lblDataFim ----
      lblDataFim.setText("Final");
      pnlTxtData.add(lblDataFim);
      lblDataFim.setBounds(new Rectangle(new Point(11, 47), lblDataFim.getPreferredSize()));

      // ---- txtDataFim ----
      txtDataFim.setText("01/1900");
      pnlTxtData.add(txtDataFim);
      txtDataFim.setBounds(41, 40, 99, txtDataFim.getPreferredSize().height);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < pnlTxtData.getComponentCount(); i++) {
          Rectangle bounds = pnlTxtData.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlTxtData.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlTxtData.setMinimumSize(preferredSize);
        pnlTxtData.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(pnlTxtData);
    // The period panel is only 172 wide because it holds two date fields and no name labels.
    pnlTxtData.setBounds(3, 1, 172, 67);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // The same edge-maximum rule is applied to the content pane. The account panel reaches x 3 +
      // 477 = 480 and y 144 + 74 = 218, so the pane is 480 by 218 plus the right and bottom
      // insets.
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
    // pack must run before setLocationRelativeTo, so that centering over the owner uses the final
    // size.
    pack();
    setLocationRelativeTo(getOwner());

    // The DAO is kept for the parameter lookups in windowLoad.
    ab01Dao = RootDAO.factory.getAb01DAO();

    // Navigation offers only Ab21 records whose code is exactly 11 characters long. The standard
    // filter for this client/server id is joined with "And". The tipoNavegacao argument is not
    // used.
    controleAb21Ini = new ControleDeNavegacao(Ab21.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
        return ParametrosWhere.createWhere("LENGTH(ab21codigo) = :tam "
            + RootDAO.getWherePadrao("And", Ab21.class, SGC1009.this.getIdClientServer()), "tam", 11);
      }
    };
    // Binds the typed code to ab21codigo and shows the matching ab21nome in the label.
    controleAb21Ini.adicionaComponente(nvgAb21codigoIni, "ab21codigo");
    controleAb21Ini.adicionaComponente(lblAb21nomeIni, "ab21nome");

    controleAb21Fin = new ControleDeNavegacao(Ab21.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
        return ParametrosWhere.createWhere("LENGTH(ab21codigo) = :tam "
            + RootDAO.getWherePadrao("And", Ab21.class, SGC1009.this.getIdClientServer()), "tam", 11);
      }
    };
    controleAb21Fin.adicionaComponente(nvgAb21codigoFin, "ab21codigo");
    controleAb21Fin.adicionaComponente(lblAb21nomeFin, "ab21nome");
    // The button list gets both account controls; its getWhereInicialFinal result becomes the
    // account filter in executaImprimir.
    btlAb21.configurarButtonList(this, "Plano de Contas", new String[] {
      "ab21codigo;Código", "ab21nome;Nome"
    }, controleAb21Ini, controleAb21Fin);

    controleAb20Ini = new ControleDeNavegacao(Ab20.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
        // Only Ab20 records whose code is longer than 4 characters are offered. With the
        // 7-character field limit, typed codes of 5 to 7 characters can match.
        return ParametrosWhere.createWhere("LENGTH(ab20codigo) > :tam "
            + RootDAO.getWherePadrao("And", Ab20.class, SGC1009.this.getIdClientServer()), "tam", 4);
      }
    };
    controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
    controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");

    controleAb20Fin = new ControleDeNavegacao(Ab20.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
        return ParametrosWhere.createWhere("LENGTH(ab20codigo) > :tam "
            + RootDAO.getWherePadrao("And", Ab20.class, SGC1009.this.getIdClientServer()), "tam", 4);
      }
    };
    controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
    controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
    // The cost center button list supplies the first filter argument to the business object in
    // executaImprimir.
    btlAb20.configurarButtonList(this, "Centros de Custo", new String[] {
      "ab20codigo;Código", "ab20nome;Nome"
    }, controleAb20Ini, controleAb20Fin);

    // Formata data.
    txtDataIni.setExibeDefault(true);
    txtDataFim.setExibeDefault(true);

    // Focus follows the visual order from top to bottom: period, then cost centers, then accounts.
    super.setFocusOrder(txtDataIni, txtDataFim, nvgAb20codigoIni, nvgAb20codigoFin,
        nvgAb21codigoIni, nvgAb21codigoFin);
    super.setComponenteFocoInicial(txtDataIni);
  }

  @Override
  protected void windowLoad() {
    // Pairs are set up before the update check, so they are already configured when the loop below
    // may dispose the screen.
    ControleDeNavegacao.inicialFinal(controleAb21Ini, controleAb21Fin);
    ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);

    // A value that is non-null and nonzero means the accumulated balances must be updated before
    // the report can run.
    Decimal atualizar = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
    // Asks again on each pass until the parameter reads null or zero. A NO_OPTION answer disposes
    // the screen and returns, so the dates are never set. Any other answer opens SGC0601 owned by
    // this screen, and the parameter is read again after setVisible returns.
    while (atualizar != null && atualizar.compareTo(0.0) != 0) {
      if (Mensagem.exibirMensagem(
          "É necessário atualizar os acumulados contábeis. Deseja atualizar agora?",
          TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
        dispose();
        return;
      }
      new SGC0601(this).setVisible(true);

      atualizar = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
    }

    // The period defaults to the whole month of the stored DATAATUAL date, not to the machine
    // clock.
    Calendar data = new GregorianCalendar();
    data.setTime(ab01Dao.findOneDateByCcp("DATAATUAL", "SGC"));

    // Seta data inicial.
    data.set(Calendar.DAY_OF_MONTH, 1);
    txtDataIni.setValor(data.getTime());
    // Seta data final
    data.set(Calendar.DAY_OF_MONTH, data.getActualMaximum(Calendar.DAY_OF_MONTH));
    txtDataFim.setValor(data.getTime());

  }

  @Override
  protected void executaImprimir() throws Exception {
    // Parameters are added before the thread starts, so getParametros inside the worker already
    // contains both.
    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
    // The period text is built from the field text exactly as displayed. The business object
    // receives the parsed dates from getValorDate instead.
    super.addParametro("PERIODO", "Período: " + txtDataIni.getText() + " a "
      + txtDataFim.getText());

    // The data load runs inside a MultitecSwingThread that shows this waiting message;
    // iniciaExecucao starts it.
    new MultitecSwingThread("Aguarde... Carregando dados do relatório", false) {

      @Override
      public boolean execucao() throws Exception, ThreadCanceladaException {
        SGC1009BO relBmt = ProcessoMultitec.factory.getSGC1009BO();
        // The business object receives this thread's control object before the long data call.
        relBmt.setControleThread(getControleThread());

        // The argument order is cost center filter, account filter, start date, end date,
        // parameters. The result goes into the inherited print field, not a local variable.
        print = relBmt.getDadosRelatorio(btlAb20.getWhereInicialFinal(), btlAb21
            .getWhereInicialFinal(), txtDataIni.getValorDate(), txtDataFim.getValorDate(),
            SGC1009.this.getParametros());

        // Returning true is the only outcome here; failures leave execucao as exceptions.
        return true;
      }
    }.iniciaExecucao();
  }

  /**
   * @return Returns the btlAb20.
   */
  public ButtonList getBtlAb20() {
    // Returns the live cost center button list, whose range feeds the first report filter.
    return btlAb20;
  }

  /**
   * @return Returns the btlAb21.
   */
  public ButtonList getBtlAb21() {
    // Returns the live account button list, whose range feeds the second report filter.
    return btlAb21;
  }

  /**
   * @return Returns the controleAb20Fin.
   */
  public ControleDeNavegacao getControleAb20Fin() {
    return controleAb20Fin;
  }

  /**
   * @return Returns the controleAb20Ini.
   */
  public ControleDeNavegacao getControleAb20Ini() {
    return controleAb20Ini;
  }

  /**
   * @return Returns the controleAb21Fin.
   */
  public ControleDeNavegacao getControleAb21Fin() {
    return controleAb21Fin;
  }

  /**
   * @return Returns the controleAb21Ini.
   */
  public ControleDeNavegacao getControleAb21Ini() {
    return controleAb21Ini;
  }

  /**
   * @return Returns the labelAb20codigoFin.
   */
  public Label getLabelAb20codigoFin() {
    return labelAb20codigoFin;
  }

  /**
   * @return Returns the labelAb20codigoIni.
   */
  public Label getLabelAb20codigoIni() {
    return labelAb20codigoIni;
  }

  /**
   * @return Returns the labelAb21codigoFin.
   */
  public Label getLabelAb21codigoFin() {
    return labelAb21codigoFin;
  }

  /**
   * @return Returns the labelAb21codigoIni.
   */
  public Label getLabelAb21codigoIni() {
    return labelAb21codigoIni;
  }

  /**
   * @return Returns the lblAb20nomeFin.
   */
  public Label getLblAb20nomeFin() {
    return lblAb20nomeFin;
  }

  /**
   * @return Returns the lblAb20nomeIni.
   */
  public Label getLblAb20nomeIni() {
    return lblAb20nomeIni;
  }

  /**
   * @return Returns the lblAb21nomeFin.
   */
  public Label getLblAb21nomeFin() {
    return lblAb21nomeFin;
  }

  /**
   * @return Returns the lblAb21nomeIni.
   */
  public Label getLblAb21nomeIni() {
    return lblAb21nomeIni;
  }

  /**
   * @return Returns the nvgAb20codigoFin.
   */
  public TextFieldNavegacao getNvgAb20codigoFin() {
    return nvgAb20codigoFin;
  }

  /**
   * @return Returns the pnlTxtData.
   */
  public Panel getPnlTxtData() {
    return pnlTxtData;
  }

  /**
   * @return Returns the lblDataIni.
   */
  public Label getLblDataIni() {
    return lblDataIni;
  }

  /**
   * @return Returns the txtDataIni.
   */
  public TextFieldData getTxtDataIni() {
    // Returns the field itself; its date value is the start date passed to the business object.
    return txtDataIni;
  }

  /**
   * @return Returns the lblDataFim.
   */
  public Label getLblDataFim() {
    return lblDataFim;
  }

  /**
   * @return Returns the txtDataFim.
   */
  public TextFieldData getTxtDataFim() {
    // Returns the field itself; windowLoad sets it to the last day of the DATAATUAL month.
    return txtDataFim;
  }

  /**
   * @return Returns the nvgAb20codigoIni.
   */
  public TextFieldNavegacao getNvgAb20codigoIni() {
    return nvgAb20codigoIni;
  }

  /**
   * @return Returns the nvgAb21codigoFin.
   */
  public TextFieldNavegacao getNvgAb21codigoFin() {
    return nvgAb21codigoFin;
  }

  /**
   * @return Returns the nvgAb21codigoIni.
   */
  public TextFieldNavegacao getNvgAb21codigoIni() {
    return nvgAb21codigoIni;
  }

  /**
   * @return Returns the pnlControleAb20.
   */
  public Panel getPnlControleAb20() {
    // Returns the panel object itself; changing its bounds moves it within the null layout built
    // in initComponents.
    return pnlControleAb20;
  }

  /**
   * @return Returns the pnlControleAb21.
   */
  public Panel getPnlControleAb21() {
    // Returns the account panel object itself; its bounds were set explicitly to 477 by 74 at y
    // 144.
    return pnlControleAb21;
  }

}
