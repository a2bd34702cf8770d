/*
 * Builds a report dialog that gathers start/end code ranges for three lookups (Trabalhador, Centro
 * de Custo, Cargo), a date period, a set of worker-type checkboxes and a sort choice, then asks a
 * business object for the report data. initComponents places every component at fixed coordinates
 * and wires six navigation controls in start/end pairs, each pair handed to one ButtonList.
 * windowLoad initialises the three pairs. The checkboxes feed obterTipoTrabalhador, whose set
 * filters worker lookups and is also passed to the report query; any checkbox change
 * re-initialises the worker pair. executaImprimir registers title and period parameters, then runs
 * the query on a background thread that stores the result in print.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5036BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * Realiza a impressão da relação de trabalhadores em férias.
 */
public class SFP5036 extends TelaRelatorio {

  /**
   * The title is set first and initComponents runs last, so every field and navigation control is
   * assigned by the time the constructor returns.
   */
  public SFP5036(Frame app) {
    super(app);
    setTitle("SFP5036 - Relação de Trabalhadores em Férias");
    initComponents();
  }

  /**
   * Inicializar as variaveis
   */
  protected void initComponents() {
    // Every component is created before any panel is configured, because later steps (listeners,
    // focus order, navigation bindings) refer to these fields and need them non-null.
    panel2 = new Panel();
    nvgAb83trabIni = new TextFieldNavegacao();
    nvgAb83trabFim = new TextFieldNavegacao();
    label1 = new Label();
    label2 = new Label();
    lblAb83nomeIni = new Label();
    lblAb83nomeFim = new Label();
    btlAb83 = new ButtonList();
    chkTrabTrabalhador = new CheckBox();
    chkTrabAutonomo = new CheckBox();
    chkTrabLabore = new CheckBox();
    chkTrabTerceiros = new CheckBox();
    panel3 = new Panel();
    nvgAb20ccIni = new TextFieldNavegacao();
    nvgAb20ccFim = new TextFieldNavegacao();
    label3 = new Label();
    label4 = new Label();
    lblAb20nomeIni = new Label();
    lblAb20nomeFim = new Label();
    btlAb20 = new ButtonList();
    panel4 = new Panel();
    nvgAb98cargoIni = new TextFieldNavegacao();
    nvgAb98cargoFim = new TextFieldNavegacao();
    label5 = new Label();
    label6 = new Label();
    lblAb98nomeIni = new Label();
    lblAb98nomeFim = new Label();
    btlAb98 = new ButtonList();
    panel7 = new Panel();
    label7 = new Label();
    txtDataInicial = new TextFieldData();
    txtDataFinal = new TextFieldData();
    label8 = new Label();
    panel8 = new Panel();
    rdoCodigoTrabalhador = new RadioButton();
    rdoCentroCusto = new RadioButton();

    //---- this ----

    Container contentPane = getContentPane();
    // With a null layout every child must be given explicit bounds; a component added without
    // setBounds keeps a zero size and never shows.
    contentPane.setLayout(null);

    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder("Trabalhador"));
      panel2.setLayout(null);
      // Caps the typed worker code at 10 characters; the end field below uses the same cap so both
      // ends accept codes of the same length.
      nvgAb83trabIni.setMaxLength(10);
      panel2.add(nvgAb83trabIni);
      nvgAb83trabIni.setBounds(40, 17, 100, 20);
      nvgAb83trabFim.setMaxLength(10);
      panel2.add(nvgAb83trabFim);
      nvgAb83trabFim.setBounds(40, 44, 100, 20);

      //---- label1 ----
      label1.setText("Inicial");
      panel2.add(label1);
      // The label is pinned at a fixed point but sized from its own preferred size, so changing
      // its text resizes it without moving it.
      label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

      //---- label2 ----
      label2.setText("Final");
      panel2.add(label2);
      label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

      //---- lblAb83nomeIni ----
      lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb83nomeIni);
      lblAb83nomeIni.setBounds(142, 17, 268, 20);

      //---- lblAb83nomeFim ----
      lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb83nomeFim);
      lblAb83nomeFim.setBounds(142, 44, 268, 20);
      // The ButtonList sits right of both rows and spans y 30 to 63, so one widget serves the
      // start and end fields together.
      panel2.add(btlAb83);
      btlAb83.setBounds(415, 30, 40, 33);

      //---- chkTrabTrabalhador ----
      chkTrabTrabalhador.setText("Trabalhador");
      chkTrabTrabalhador.setSelectDefault(true);
      // All four type checkboxes route to this same handler, so toggling any of them re-runs
      // initialisation of the worker start/end pair with the new type filter.
      chkTrabTrabalhador.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          chkTrabTrabalhadorItemStateChanged(e);
        }
      });
      panel2.add(chkTrabTrabalhador);
      chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

      //---- chkTrabAutonomo ----
      chkTrabAutonomo.setText("Autônomo");
      chkTrabAutonomo.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          chkTrabTrabalhadorItemStateChanged(e);
        }
      });
      panel2.add(chkTrabAutonomo);
      chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));

      //---- chkTrabLabore ----
      chkTrabLabore.setText("Pró-labore");
      chkTrabLabore.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          chkTrabTrabalhadorItemStateChanged(e);
        }
      });
      panel2.add(chkTrabLabore);
      chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));

      //---- chkTrabTerceiros ----
      chkTrabTerceiros.setText("Terceiros");
      chkTrabTerceiros.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          chkTrabTrabalhadorItemStateChanged(e);
        }
      });
      panel2.add(chkTrabTerceiros);
      chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));

      { // compute preferred size
        // Preferred size is the furthest right and bottom edge of any child plus the right and
        // bottom insets. The left and top insets are already inside the child coordinates.
        // Example: lblAb83nomeIni ends at 142+268=410 and btlAb83 at 415+40=455, so the width is
        // 455 plus the titled border's right inset.
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel2.getComponentCount(); i++) {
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
    // These explicit bounds, not the computed preferred size, decide where the panel appears in
    // the null-layout content pane.
    panel2.setBounds(0, 0, 464, 91);

    //======== panel3 ========
    {
      panel3.setBorder(new TitledBorder("Centro de Custo"));
      panel3.setLayout(null);
      nvgAb20ccIni.setMaxLength(7);
      panel3.add(nvgAb20ccIni);
      // Cost center fields take their width from their own preferred width, unlike the fixed 100
      // px worker fields, so the name labels start further left at x 122.
      nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);
      nvgAb20ccFim.setMaxLength(7);
      panel3.add(nvgAb20ccFim);
      nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

      //---- label3 ----
      label3.setText("Inicial");
      panel3.add(label3);
      label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

      //---- label4 ----
      label4.setText("Final");
      panel3.add(label4);
      label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

      //---- lblAb20nomeIni ----
      lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel3.add(lblAb20nomeIni);
      lblAb20nomeIni.setBounds(122, 18, 288, 20);

      //---- lblAb20nomeFim ----
      lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel3.add(lblAb20nomeFim);
      lblAb20nomeFim.setBounds(122, 45, 288, 20);
      panel3.add(btlAb20);
      btlAb20.setBounds(415, 24, 40, 33);

      { // compute preferred size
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
    // Panels stack with no gap: each y is the previous y plus its height, 0+91=91 here, then
    // 91+77=168 for Cargo and 168+77=245 for the bottom row.
    panel3.setBounds(0, 91, 464, 77);

    //======== panel4 ========
    {
      panel4.setBorder(new TitledBorder("Cargo"));
      panel4.setLayout(null);
      nvgAb98cargoIni.setMaxLength(5);
      panel4.add(nvgAb98cargoIni);
      // Cargo code fields are narrower (67 px) for a 5-character code, so the name labels start at
      // x 109, just past 40+67=107.
      nvgAb98cargoIni.setBounds(40, 18, 67, 20);
      nvgAb98cargoFim.setMaxLength(5);
      panel4.add(nvgAb98cargoFim);
      nvgAb98cargoFim.setBounds(40, 45, 67, 20);

      //---- label5 ----
      label5.setText("Inicial");
      panel4.add(label5);
      label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

      //---- label6 ----
      label6.setText("Final");
      panel4.add(label6);
      label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));

      //---- lblAb98nomeIni ----
      lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel4.add(lblAb98nomeIni);
      lblAb98nomeIni.setBounds(109, 18, 301, 20);

      //---- lblAb98nomeFim ----
      lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel4.add(lblAb98nomeFim);
      lblAb98nomeFim.setBounds(109, 45, 301, 20);
      panel4.add(btlAb98);
      btlAb98.setBounds(415, 25, 40, 33);

      { // compute preferred size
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
    panel4.setBounds(0, 168, 464, 77);

    //======== panel7 ========
    {
      panel7.setBorder(new TitledBorder("Período"));
      panel7.setLayout(null);

      //---- label7 ----
      label7.setText("Inicial");
      panel7.add(label7);
      label7.setBounds(8, 24, 27, 14);

      //---- txtDataInicial ----
      panel7.add(txtDataInicial);
      txtDataInicial.setBounds(40, 17, 100, 21);

      //---- txtDataFinal ----
      panel7.add(txtDataFinal);
      txtDataFinal.setBounds(40, 44, 100, 21);

      //---- label8 ----
      label8.setText("Final");
      panel7.add(label8);
      label8.setBounds(8, 51, 22, 14);

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel7.getComponentCount(); i++) {
          Rectangle bounds = panel7.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel7.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel7.setMinimumSize(preferredSize);
        panel7.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel7);
    // Período and Ordenação share the row at y 245; panel8 starts at x 153, 3 px past this panel's
    // right edge at 150.
    panel7.setBounds(0, 245, 150, 75);

    //======== panel8 ========
    {
      panel8.setBorder(new TitledBorder("Ordena\u00e7\u00e3o"));
      panel8.setLayout(null);

      //---- rdoCodigoTrabalhador ----
      rdoCodigoTrabalhador.setText("C\u00f3digo do trabalhador");
      rdoCodigoTrabalhador.setSelectDefault(true);
      // Sorting by worker code starts selected. Once the ButtonGroup below is built, exactly one
      // of the two buttons stays selected.
      rdoCodigoTrabalhador.setSelected(true);
      panel8.add(rdoCodigoTrabalhador);
      rdoCodigoTrabalhador.setBounds(new Rectangle(new Point(8, 20), rdoCodigoTrabalhador.getPreferredSize()));

      //---- rdoCentroCusto ----
      rdoCentroCusto.setText("Centro de custo");
      panel8.add(rdoCentroCusto);
      rdoCentroCusto.setBounds(new Rectangle(new Point(8, 46), rdoCentroCusto.getPreferredSize()));

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel8.getComponentCount(); i++) {
          Rectangle bounds = panel8.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel8.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel8.setMinimumSize(preferredSize);
        panel8.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel8);
    panel8.setBounds(153, 245, 150, 75);

    { // compute preferred size
      // The content pane gets the same edge-based size: widest edge 464, lowest edge 245+75=320,
      // plus insets. pack then sizes the window from it.
      Dimension preferredSize = new Dimension();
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
    // pack must come after the preferred size above is set. setLocationRelativeTo comes after
    // pack, so it positions the window at its final size.
    pack();
    setLocationRelativeTo(getOwner());

    //---- Grupo ----
    ButtonGroup Grupo = new ButtonGroup();
    Grupo.add(rdoCodigoTrabalhador);
    Grupo.add(rdoCentroCusto);

    //---- Objetos para os controles de navegação Trabalhador ----
    controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(Integer p_conteudo) {
        Set<Integer> tipo = obterTipoTrabalhador();
        return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class,
            getIdClientServer()), "tipo", tipo);
      }
    };
    // Binds the typed code to column ab83codigo and fills the bevelled label from ab83nome of the
    // row found.
    controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
    controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

    // The end control repeats the same type filter so both ends of the range obey the same
    // restriction.
    controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(Integer p_conteudo) {
        Set<Integer> tipo = obterTipoTrabalhador();
        return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class,
            getIdClientServer()), "tipo", tipo);
      }
    };
    controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
    controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
    // Each column spec is "column;header". Both controls are passed so the list can fill either
    // end of the range.
    btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {"ab83codigo;Código", "ab83nome;Nome"},
        controleAb83trabIni, controleAb83trabFim);

    //---- Objetos para os controles de navegação Centro de Custo ----
    controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
    controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
    controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

    controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
    controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
    controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
    btlAb20.configurarButtonList(this, "Centro de Custo", new String[] {"ab20codigo;Código", "ab20nome;Nome"},
        controleAb20ccIni, controleAb20ccFim);

    //---- Objetos para os controles de navegação Cargos ----
    controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
    controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
    controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

    controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
    controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
    controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
    btlAb98.configurarButtonList(this, "Cargos", new String[] {"ab98codigo;Código", "ab98nome;Nome"},
        controleAb98cargoIni, controleAb98cargoFim);

    //---- Outros objetos ----
    txtDataInicial.setExibeDefault(true);
    txtDataFinal.setExibeDefault(true);
    super.getTxtNomeRelatorio().setText("Relação de Trabalhadores em Férias");

    // Focus starts on the first worker code. The tab order follows the panels top to bottom, going
    // through the checkboxes before the cost center fields.
    super.setComponenteFocoInicial(nvgAb83trabIni);
    super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore,
        chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, txtDataInicial, txtDataFinal,
        rdoCodigoTrabalhador, rdoCentroCusto);
  }

  @Override
  protected void windowLoad() {
    try {
      // Initialises each start/end pair in turn. If any pair throws, the error is shown and the
      // dialog is disposed, so pairs after the failing one are left uninitialised.
      ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
      ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
      ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
    } catch (Exception err) {
      TelaErro.trataErro(err, "Erro ao carregar tela.");
      super.dispose();
    }
  }

  @Override
  protected void executaImprimir() throws Exception {
    // Title and period parameters are registered before the background query starts, so they are
    // already in place when parametros is passed to the business object.
    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    // periodo
    super.addParametro("PERIODO", new SimpleDateFormat("dd/MM/yyyy").format(this.txtDataInicial.getValorDate()) + " a "
        + new SimpleDateFormat("dd/MM/yyyy").format(this.txtDataFinal.getValorDate()));
    // The data query runs on a background thread with a waiting message. iniciaExecucao starts it,
    // and this method returns without waiting for the data.
    new MultitecSwingThread("Aguarde... ", true) {
      @Override
      public boolean execucao() throws Exception, ThreadCanceladaException {
        SFP5036BO bo = ProcessoMultitec.factory.getSFP5036BO();
        // The thread's control object is handed to the business object before the query, so the
        // query and the waiting thread share the same control.
        bo.setControleThread(getControleThread());
        // Argument order matters: the three where clauses from the ButtonLists, start and end
        // dates, the worker-type set, the sort flag (true = worker code, false = cost center),
        // then the accumulated parametros. The result lands in print, and true is returned.
        print =
            bo.getDadosRelacaoTrabalhadoresEmFerias(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
                btlAb98.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
                obterTipoTrabalhador(), rdoCodigoTrabalhador.isSelected(), parametros);
        return true;
      }
    }.iniciaExecucao();
  }

  /**
   * Chamado na ocorrência dos eventos: Trabalhador/ Autonomo/ Prolabore/ Teceiros.
   */
  private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
    // The event itself is ignored, so checking or unchecking any box triggers the same
    // re-initialisation. Unlike windowLoad, a failure here only reports the error and keeps the
    // dialog open.
    try {
      ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
    } catch (Exception err) {
      TelaErro.trataErro(err, "Erro ao carregar trabalhador.");
    }
  }

  /**
   * Retorna os tipos de trabalhador marcados; se nenhum estiver marcado, retorna todos.
   */
  private Set<Integer> obterTipoTrabalhador() {
    // Builds a new set on each call, with codes 0 to 3 tied to the Trabalhador, Autônomo,
    // Pró-labore and Terceiros boxes in that order. Example: only Autônomo and Terceiros checked
    // gives {1, 3}.
    Set<Integer> tipo = new HashSet<Integer>();
    if (this.chkTrabTrabalhador.isSelected()) {
      tipo.add(0);
    }
    if (this.chkTrabAutonomo.isSelected()) {
      tipo.add(1);
    }
    if (this.chkTrabLabore.isSelected()) {
      tipo.add(2);
    }
    if (this.chkTrabTerceiros.isSelected()) {
      tipo.add(3);
    }
    // An empty selection widens to all four codes, so neither the lookup filter nor the report
    // query ever gets an empty IN list.
    if (tipo.size() == 0) {
      tipo.add(0);
      tipo.add(1);
      tipo.add(2);
      tipo.add(3);
    }
    return tipo;
  }

  /**
   * Each getter returns the live component field itself, so a caller that changes the returned
   * component changes this dialog directly.
   */
  public Panel getPanel2() {
    return panel2;
  }

  public TextFieldNavegacao getNvgAb83trabIni() {
    return nvgAb83trabIni;
  }

  public TextFieldNavegacao getNvgAb83trabFim() {
    return nvgAb83trabFim;
  }

  public Label getLabel1() {
    return label1;
  }

  public Label getLabel2() {
    return label2;
  }

  public Label getLblAb83nomeIni() {
    return lblAb83nomeIni;
  }

  public Label getLblAb83nomeFim() {
    return lblAb83nomeFim;
  }

  public ButtonList getBtlAb83() {
    return btlAb83;
  }

  public CheckBox getChkTrabTrabalhador() {
    return chkTrabTrabalhador;
  }

  public CheckBox getChkTrabAutonomo() {
    return chkTrabAutonomo;
  }

  public CheckBox getChkTrabLabore() {
    return chkTrabLabore;
  }

  public CheckBox getChkTrabTerceiros() {
    return chkTrabTerceiros;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public TextFieldNavegacao getNvgAb20ccIni() {
    return nvgAb20ccIni;
  }

  public TextFieldNavegacao getNvgAb20ccFim() {
    return nvgAb20ccFim;
  }

  public Label getLabel3() {
    return label3;
  }

  public Label getLabel4() {
    return label4;
  }

  public Label getLblAb20nomeIni() {
    return lblAb20nomeIni;
  }

  public Label getLblAb20nomeFim() {
    return lblAb20nomeFim;
  }

  public ButtonList getBtlAb20() {
    return btlAb20;
  }

  public Panel getPanel4() {
    return panel4;
  }

  public TextFieldNavegacao getNvgAb98cargoIni() {
    return nvgAb98cargoIni;
  }

  public TextFieldNavegacao getNvgAb98cargoFim() {
    return nvgAb98cargoFim;
  }

  public Label getLabel5() {
    return label5;
  }

  public Label getLabel6() {
    return label6;
  }

  public Label getLblAb98nomeIni() {
    return lblAb98nomeIni;
  }

  public Label getLblAb98nomeFim() {
    return lblAb98nomeFim;
  }

  public ButtonList getBtlAb98() {
    return btlAb98;
  }

  public Panel getPanel7() {
    return panel7;
  }

  public Label getLabel7() {
    return label7;
  }

  public TextFieldData getTxtDataInicial() {
    return txtDataInicial;
  }

  public TextFieldData getTxtDataFinal() {
    return txtDataFinal;
  }

  public Label getLabel8() {
    return label8;
  }

  public Panel getPanel8() {
    return panel8;
  }

  public RadioButton getRdoCodigoTrabalhador() {
    return rdoCodigoTrabalhador;
  }

  public RadioButton getRdoCentroCusto() {
    return rdoCentroCusto;
  }

  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:variables
  private Panel panel2;
  /**
   * Component fields are assigned once, in initComponents, and are not reassigned anywhere in this
   * class.
   */
  private TextFieldNavegacao nvgAb83trabIni;
  private TextFieldNavegacao nvgAb83trabFim;
  private Label label1;
  private Label label2;
  private Label lblAb83nomeIni;
  private Label lblAb83nomeFim;
  private ButtonList btlAb83;
  private CheckBox chkTrabTrabalhador;
  private CheckBox chkTrabAutonomo;
  private CheckBox chkTrabLabore;
  private CheckBox chkTrabTerceiros;
  private Panel panel3;
  private TextFieldNavegacao nvgAb20ccIni;
  private TextFieldNavegacao nvgAb20ccFim;
  private Label label3;
  private Label label4;
  private Label lblAb20nomeIni;
  private Label lblAb20nomeFim;
  private ButtonList btlAb20;
  private Panel panel4;
  private TextFieldNavegacao nvgAb98cargoIni;
  private TextFieldNavegacao nvgAb98cargoFim;
  private Label label5;
  private Label label6;
  private Label lblAb98nomeIni;
  private Label lblAb98nomeFim;
  private ButtonList btlAb98;
  private Panel panel7;
  private Label label7;
  private TextFieldData txtDataInicial;
  private TextFieldData txtDataFinal;
  private Label label8;
  private Panel panel8;
  private RadioButton rdoCodigoTrabalhador;
  private RadioButton rdoCentroCusto;
  //GEN-END:variables
  private ControleDeNavegacao controleAb83trabIni;
  /**
   * Navigation controls come in start/end pairs, one pair per range. Each pair is initialised
   * together through ControleDeNavegacao.inicialFinal and handed together to its ButtonList, which
   * builds the range where clause used by executaImprimir.
   */
  private ControleDeNavegacao controleAb83trabFim;
  private ControleDeNavegacao controleAb20ccIni;
  private ControleDeNavegacao controleAb20ccFim;
  private ControleDeNavegacao controleAb98cargoIni;
  private ControleDeNavegacao controleAb98cargoFim;

}
