/*
 * Builds a report dialog that collects a worker code range, a cost-center code range, a payment
 * date range and a sort order, then asks a business object for the data of a paid vacation and
 * bonus report. The constructor lays out four titled panels with absolute positions and binds each
 * pair of navigation fields to lookup controls. windowLoad reads two event codes from a parameter
 * table and closes the window if either is missing. executaImprimir needs those codes, so it
 * depends on windowLoad having completed. It adds title and date parameters, then runs the query
 * on a worker thread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP1012BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;

/**
 * Tarefa: SFP1012
 * Descricao: Gerar relatório de férias e abonos pagos
 **/
public class SFP1012 extends TelaRelatorio {

  /**
   * Obtained in windowLoad and used there only, to read the two event codes.
   */
  private Ab01DAO ab01dao;
  /**
   * Event code read under the key "EVEFERIASLIQUIDA" for "SFP"; passed unchanged to the business
   * object, and the window closes if it is null.
   */
  private String feriasLiquida;
  /**
   * Event code read under "EVEABONOLIQUIDO" for "SFP"; like feriasLiquida, a null value closes the
   * window before any report can run.
   */
  private String abonoLiquido;

  // WHERE INICIAL e FINAL
  private ControleDeNavegacao controleAb83TrabIni; 
  /**
   * Final end of the worker range; it shares its filter with controleAb83TrabIni and is paired
   * with it both in btlAb83 and in windowLoad.
   */
  private ControleDeNavegacao controleAb83TrabFim;
  /**
   * Initial end of the cost-center range; unlike the worker controls it has no filter override.
   */
  private ControleDeNavegacao controleAb20CcIni;
  private ControleDeNavegacao controleAb20CcFim;
  
  
  /**
   * The title is set before the components are built; loading data from the database is left to
   * windowLoad.
   */
  public SFP1012(Frame owner) {
    super(owner);
    setTitle("SFP1012 - Relação de Férias/Abonos Pagos");
    initComponents();
  }

  private void initComponents() {
    panel2 = new Panel();
    nvgAb83TrabIni = new TextFieldNavegacao();
    nvgAb83TrabFim = new TextFieldNavegacao();
    label1 = new Label();
    label2 = new Label();
    lblAb83NomeIni = new Label();
    lblAb83NomeFim = new Label();
    btlAb83 = new ButtonList();
    panel3 = new Panel();
    nvgAb20CcIni = new TextFieldNavegacao();
    nvgAb20CcFim = new TextFieldNavegacao();
    label3 = new Label();
    label4 = new Label();
    lblAb20NomeIni = new Label();
    lblAb20NomeFim = new Label();
    btlAb20 = new ButtonList();
    panel1 = new Panel();
    label5 = new Label();
    label6 = new Label();
    txtDataInicial = new TextFieldData();
    txtDataFinal = new TextFieldData();
    panel4 = new Panel();
    rdoCodTrab = new RadioButton();
    rdoCentroCusto = new RadioButton();
    rdoNomeTrab = new RadioButton();

    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout no layout manager sizes the children, so every component below needs its
    // own setBounds or it stays zero-sized and invisible.
    contentPane.setLayout(null);

    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel2.setLayout(null);

      //---- nvgAb83TrabIni ----
      nvgAb83TrabIni.setMaxLength(10);
      panel2.add(nvgAb83TrabIni);
      // The width is fixed at 99 px and the height is taken from the field's preferred size, so
      // the row height follows the field's font.
      nvgAb83TrabIni.setBounds(40, 16, 99, nvgAb83TrabIni.getPreferredSize().height);

      //---- nvgAb83TrabFim ----
      nvgAb83TrabFim.setMaxLength(10);
      panel2.add(nvgAb83TrabFim);
      nvgAb83TrabFim.setBounds(40, 41, 99, nvgAb83TrabFim.getPreferredSize().height);

      //---- label1 ----
      label1.setText("Inicial");
      panel2.add(label1);
      // The label is placed at a fixed point and sized to its preferred size, so a longer text
      // grows it rightward toward the field at x 40.
      label1.setBounds(new Rectangle(new Point(7, 22), label1.getPreferredSize()));

      //---- label2 ----
      label2.setText("Final");
      panel2.add(label2);
      label2.setBounds(new Rectangle(new Point(7, 47), label2.getPreferredSize()));

      //---- lblAb83NomeIni ----
      lblAb83NomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb83NomeIni);
      lblAb83NomeIni.setBounds(141, 16, 245, 20);

      //---- lblAb83NomeFim ----
      lblAb83NomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb83NomeFim);
      lblAb83NomeFim.setBounds(141, 41, 245, 20);
      // The list button sits right of both rows; y 23 with height 33 spans both the initial row
      // (16) and the final row (41).
      panel2.add(btlAb83);
      btlAb83.setBounds(391, 23, 40, 33);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // The preferred size is the farthest right and bottom edge of any child; for panel2 that
        // is the button at 391 + 40 = 431 wide and the final name label at 41 + 20 = 61 high.
        for(int i = 0; i < panel2.getComponentCount(); i++) {
          Rectangle bounds = panel2.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        // Only the right and bottom insets are added, because child coordinates already start
        // inside the left and top border.
        Insets insets = panel2.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel2.setMinimumSize(preferredSize);
        panel2.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel2);
    // Fixed bounds of 440 by 71 replace the size computed above; panel3 starts at y 70, directly
    // beneath.
    panel2.setBounds(1, 0, 440, 71);

    //======== panel3 ========
    {
      panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel3.setLayout(null);

      //---- nvgAb20CcIni ----
      nvgAb20CcIni.setMaxLength(7);
      panel3.add(nvgAb20CcIni);
      // The cost-center code field is narrower than the worker field (80 px, max 7 characters
      // versus 99 px and 10).
      nvgAb20CcIni.setBounds(40, 16, 80, nvgAb20CcIni.getPreferredSize().height);

      //---- nvgAb20CcFim ----
      nvgAb20CcFim.setMaxLength(7);
      panel3.add(nvgAb20CcFim);
      nvgAb20CcFim.setBounds(40, 41, 80, nvgAb20CcFim.getPreferredSize().height);

      //---- label3 ----
      label3.setText("Inicial");
      panel3.add(label3);
      label3.setBounds(new Rectangle(new Point(7, 22), label3.getPreferredSize()));

      //---- label4 ----
      label4.setText("Final");
      panel3.add(label4);
      label4.setBounds(new Rectangle(new Point(7, 47), label4.getPreferredSize()));

      //---- lblAb20NomeIni ----
      lblAb20NomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel3.add(lblAb20NomeIni);
      lblAb20NomeIni.setBounds(122, 16, 264, 20);

      //---- lblAb20NomeFim ----
      lblAb20NomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel3.add(lblAb20NomeFim);
      lblAb20NomeFim.setBounds(122, 41, 264, 20);
      panel3.add(btlAb20);
      // The button is placed two pixels higher than btlAb83 (y 21 versus 23) and spans both rows
      // the same way.
      btlAb20.setBounds(391, 21, 40, 33);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel3.getComponentCount(); i++) {
          Rectangle bounds = panel3.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel3.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel3.setMinimumSize(preferredSize);
        panel3.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel3);
    panel3.setBounds(1, 70, 440, 71);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "Data de pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel1.setLayout(null);

      //---- label5 ----
      label5.setText("Inicial");
      panel1.add(label5);
      label5.setBounds(7, 24, 27, 14);

      //---- label6 ----
      label6.setText("Final");
      panel1.add(label6);
      label6.setBounds(7, 48, 22, 14);
      panel1.add(txtDataInicial);
      txtDataInicial.setBounds(40, 17, 100, 21);
      panel1.add(txtDataFinal);
      txtDataFinal.setBounds(40, 41, 100, 21);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel1.getComponentCount(); i++) {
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
    // The date panel is 151 px wide on the left of the third row, and the ordering panel starts at
    // x 155 beside it.
    panel1.setBounds(1, 140, 151, 72);

    //======== panel4 ========
    {
      panel4.setBorder(new TitledBorder(null, "Ordenação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel4.setLayout(null);

      //---- rdoCodTrab ----
      rdoCodTrab.setText("Código do trabalhador");
      rdoCodTrab.setSelectDefault(true);
      // Code ordering starts selected, which matches ordem value 0 in executaImprimir.
      rdoCodTrab.setSelected(true);
      panel4.add(rdoCodTrab);
      rdoCodTrab.setBounds(new Rectangle(new Point(8, 14), rdoCodTrab.getPreferredSize()));

      //---- rdoCentroCusto ----
      rdoCentroCusto.setText("Centro de custo");
      panel4.add(rdoCentroCusto);
      rdoCentroCusto.setBounds(new Rectangle(new Point(8, 50), rdoCentroCusto.getPreferredSize()));

      //---- rdoNomeTrab ----
      rdoNomeTrab.setText("Nome do trabalhador");
      panel4.add(rdoNomeTrab);
      // The name option is placed at y 32, between code (14) and cost center (50), so the visual
      // order is code, name, cost center, the same as the focus order and as ordem values 0, 1, 2.
      rdoNomeTrab.setBounds(new Rectangle(new Point(8, 32), rdoNomeTrab.getPreferredSize()));

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel4.getComponentCount(); i++) {
          Rectangle bounds = panel4.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel4.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel4.setMinimumSize(preferredSize);
        panel4.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel4);
    panel4.setBounds(155, 140, 145, 72);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // For the content pane the rightmost edge is 1 + 440 = 441 and the bottom is 140 + 72 = 212;
      // adding the right and bottom insets gives the size that pack uses.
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
    // pack runs before centering because setLocationRelativeTo uses the dialog's final size to
    // place it over the owner.
    pack();
    setLocationRelativeTo(getOwner());

    //======== buttonGroup ========
    {
      // The group makes the three radio buttons mutually exclusive, so the else branch in
      // executaImprimir can only mean cost center.
      ButtonGroup buttonGroup = new ButtonGroup();
      buttonGroup.add(rdoCodTrab);
      buttonGroup.add(rdoCentroCusto);
      buttonGroup.add(rdoNomeTrab);
    }

    // WHERES Iniciais e Finais
    controleAb83TrabIni = new ControleDeNavegacao(Ab83.class) {
      // Worker lookups are limited to Ab83 rows with ab83tipo = 0, plus the standard clause from
      // RootDAO joined with AND for this screen's client/server id; cdIntegracao is not used.
      public ParametrosWhere getWhereNavegacao(Integer cdIntegracao) {
        return ParametrosWhere.createWhere("ab83tipo = 0 "+RootDAO.getWherePadrao("AND", Ab83.class, SFP1012.this.getIdClientServer()));
      }
    };
    // The code field is bound to ab83codigo and the bevelled label to ab83nome, so a selected
    // record fills both.
    controleAb83TrabIni.adicionaComponente(nvgAb83TrabIni, "ab83codigo");
    controleAb83TrabIni.adicionaComponente(lblAb83NomeIni, "ab83nome");

    // The same filter as on the initial end, so both range ends choose from the same set of
    // workers.
    controleAb83TrabFim = new ControleDeNavegacao(Ab83.class) {
      public ParametrosWhere getWhereNavegacao(Integer cdIntegracao) {
        return ParametrosWhere.createWhere("ab83tipo = 0 "+RootDAO.getWherePadrao("AND", Ab83.class, SFP1012.this.getIdClientServer()));
      }
    };
    controleAb83TrabFim.adicionaComponente(nvgAb83TrabFim, "ab83codigo");
    controleAb83TrabFim.adicionaComponente(lblAb83NomeFim, "ab83nome");
    // Each column spec is "field;caption"; the button receives both range controls, and its
    // getWhereInicialFinal later gives the worker range passed to the query.
    btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83TrabIni, controleAb83TrabFim);

    // No getWhereNavegacao override is defined here, so cost-center lookups get no extra filter
    // from this class.
    controleAb20CcIni = new ControleDeNavegacao(Ab20.class);
    controleAb20CcIni.adicionaComponente(nvgAb20CcIni, "ab20codigo");
    controleAb20CcIni.adicionaComponente(lblAb20NomeIni, "ab20nome");

    controleAb20CcFim = new ControleDeNavegacao(Ab20.class);
    controleAb20CcFim.adicionaComponente(nvgAb20CcFim, "ab20codigo");
    controleAb20CcFim.adicionaComponente(lblAb20NomeFim, "ab20nome");
    btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20CcIni, controleAb20CcFim);

    txtDataInicial.setExibeDefault(true);
    txtDataFinal.setExibeDefault(true);
    // Prefills the report name, which executaImprimir later sends as TITULO_RELATORIO.
    super.getTxtNomeRelatorio().setText("Relação de Férias/Abonos Pagos");
    super.setComponenteFocoInicial(nvgAb83TrabIni);
    // Tab order runs through the ranges from top to bottom, then the dates, then the radio buttons
    // in their on-screen order.
    super.setFocusOrder(nvgAb83TrabIni, nvgAb83TrabFim, nvgAb20CcIni, nvgAb20CcFim, txtDataInicial, txtDataFinal, rdoCodTrab, rdoNomeTrab, rdoCentroCusto);
  }

  @Override
  protected void windowLoad() 
  {
    // A new DAO is taken each time the window loads.
    ab01dao = RootDAO.factory.getAb01DAO();
    try 
    {
      feriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
      if (feriasLiquida == null) 
      {
        // Without the event code the report cannot run, so the window is disposed and the return
        // skips the rest of the loading.
        Mensagem.exibirMensagem("Não existe evento cadastrado para férias líquida.", TipoMensagem.WARNING);
        super.dispose();
        return;
      }
    
      abonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
      if (abonoLiquido == null) 
      {
        Mensagem.exibirMensagem("Não existe evento cadastrado para abono líquido.", TipoMensagem.WARNING);
        super.dispose();
        return;
      }

      // Runs only once both event codes exist; it is applied to each initial/final pair of
      // controls.
      ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
      ControleDeNavegacao.inicialFinal(controleAb20CcIni, controleAb20CcFim);
    } 
    catch (Exception e) 
    {
      // Any failure during loading shows the error screen and closes the window.
      TelaErro.trataErro(e, "Erro ao carregar tela.");
      super.dispose();
    }
  }

  @Override
  protected void executaImprimir() throws Exception, ThreadCanceladaException {
    // Parameters are added on the calling thread before the worker starts; the dates are also
    // passed to the query directly as separate arguments.
    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    super.addParametro("DT_INICIAL", txtDataInicial.getValorDate());
    super.addParametro("DT_FINAL", txtDataFinal.getValorDate());

    new MultitecSwingThread("Aguarde... ", false) {
      @Override
      public boolean execucao() throws Exception, ThreadCanceladaException {
        SFP1012BO sfp1012BO = ProcessoMultitec.factory.getSFP1012BO();
        // The thread's control object is handed to the business object before the query runs.
        sfp1012BO.setControleThread(getControleThread());

        // The mapping is 0 for code, 1 for name, and 2 otherwise (cost center); for example, with
        // rdoNomeTrab selected, rdoCodTrab is false and ordem becomes 1.
        int ordem = 0;
        if (rdoCodTrab.isSelected()) 
          ordem = 0;
        else if (rdoNomeTrab.isSelected()) 
          ordem = 1;
        else 
          ordem = 2;

        // The result is stored in the inherited print field; the worker and cost-center ranges
        // come as where clauses from the two list buttons, and getParametros includes the title
        // and dates added above.
        print = sfp1012BO.getDadosRelatorioFeriasPagas(btlAb83.getWhereInicialFinal(),
                                                       btlAb20.getWhereInicialFinal(),
                                                       txtDataInicial.getValorDate(),
                                                       txtDataFinal.getValorDate(),
                                                       ordem,
                                                       feriasLiquida,
                                                       abonoLiquido,
                                                       SFP1012.this.getParametros());
        // Returns true once the report data has been assigned to print.
        return true;
      }
    }.iniciaExecucao();
  }

  /**
   * The getters give access to the components built in initComponents; they are set by the
   * constructor, so none of them returns null afterwards.
   */
  public Panel getPanel2() {
    return panel2;
  }

  public TextFieldNavegacao getNvgAb83TrabIni() {
    return nvgAb83TrabIni;
  }

  public TextFieldNavegacao getNvgAb83TrabFim() {
    return nvgAb83TrabFim;
  }

  public Label getLabel1() {
    return label1;
  }

  public Label getLabel2() {
    return label2;
  }

  public Label getLblAb83NomeIni() {
    return lblAb83NomeIni;
  }

  public Label getLblAb83NomeFim() {
    return lblAb83NomeFim;
  }

  public ButtonList getBtlAb83() {
    return btlAb83;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public TextFieldNavegacao getNvgAb20CcIni() {
    return nvgAb20CcIni;
  }

  public TextFieldNavegacao getNvgAb20CcFim() {
    return nvgAb20CcFim;
  }

  public Label getLabel3() {
    return label3;
  }

  public Label getLabel4() {
    return label4;
  }

  public Label getLblAb20NomeIni() {
    return lblAb20NomeIni;
  }

  public Label getLblAb20NomeFim() {
    return lblAb20NomeFim;
  }

  public ButtonList getBtlAb20() {
    return btlAb20;
  }

  public Panel getPanel1() {
    return panel1;
  }

  public Label getLabel5() {
    return label5;
  }

  public Label getLabel6() {
    return label6;
  }

  public TextFieldData getTxtDataInicial() {
    return txtDataInicial;
  }

  public TextFieldData getTxtDataFinal() {
    return txtDataFinal;
  }

  public Panel getPanel4() {
    return panel4;
  }

  public RadioButton getRdoCodTrab() {
    return rdoCodTrab;
  }

  public RadioButton getRdoCentroCusto() {
    return rdoCentroCusto;
  }

  public RadioButton getRdoNomeTrab() {
    return rdoNomeTrab;
  }

  /**
   * Declared after the methods but assigned at the start of initComponents, before any of them is
   * used.
   */
  private Panel panel2;
  private TextFieldNavegacao nvgAb83TrabIni;
  private TextFieldNavegacao nvgAb83TrabFim;
  private Label label1;
  private Label label2;
  private Label lblAb83NomeIni;
  private Label lblAb83NomeFim;
  private ButtonList btlAb83;
  private Panel panel3;
  private TextFieldNavegacao nvgAb20CcIni;
  private TextFieldNavegacao nvgAb20CcFim;
  private Label label3;
  private Label label4;
  private Label lblAb20NomeIni;
  private Label lblAb20NomeFim;
  private ButtonList btlAb20;
  private Panel panel1;
  private Label label5;
  private Label label6;
  private TextFieldData txtDataInicial;
  private TextFieldData txtDataFinal;
  private Panel panel4;
  private RadioButton rdoCodTrab;
  private RadioButton rdoCentroCusto;
  private RadioButton rdoNomeTrab;
}
