/*
 * Shows a modal dialog where the user reviews and adjusts how an amount, valorDiferenca, is split
 * into installments for a fixed client, payment route and payment condition. Either the
 * constructor receives an earlier split and shows it, or it asks Ea01BO.parcelamento to compute
 * one. Those rows are loaded into the Spread grid. Typing in an installment's Valor cell spreads
 * what is left of the amount evenly over the later rows, and calcularTotal keeps the total and the
 * difference labels in step. Ok checks the rows and stores them in the public mapParcelamento
 * before hiding the dialog, while Cancel sets that field to null and disposes it.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab80;

/**
 * Modal dialog whose result is left in mapParcelamento for the caller to read once setVisible
 * returns.
 */
public class SPV0203P1 extends JDialog {

  private Panel panel1;
  private Label label2;
  private TextFieldNavegacao nvgAb80codigo;
  private TextFieldNavegacao nvgAa80na;
  private TextFieldNavegacao nvgAa80ni;
  private Label labelCb01condpagto;
  private TextFieldNavegacao nvgEa01condpagto;
  private Label lblAb31nome;
  private ScrollPane scrEa013s;
  private Spread sprEa013s;
  private Button btnRefazerParcelamento;
  private JLabel label1;
  private Label lblValorTotal;
  private Label lblLegenda;
  private JLabel label3;
  private Label lblValorCalculado;
  private JLabel label4;
  private TextFieldDecimal lblDiferenca;
  private Button btnOk;
  private Button btnCancelar;
  private Label label5;
  private ScrollPane scrollPane1;
  private TextArea txtObsFinanceiro;
  private Label label6;
  private TextFieldNavegacao nvgAb15viapgto;
  private Label lblAb15nome;
  private Ea01BO ea01bo = ProcessoMultitec.factory.getEa01BO();
  private ControleDeNavegacao controleAb80;
  private ControleDeNavegacao controleAb31;
  private ControleDeNavegacao controleAb15;
  /**
   * Amount the installments must add up to; read by initComponents, the parcelamento request, the
   * redistribution and the difference check.
   */
  private Decimal valorDiferenca;
  /**
   * Result of the dialog: set to the confirmed rows by Ok, set to null by Cancel, and kept
   * unchanged if the window is closed some other way.
   */
  public MultiMap mapParcelamento;

  /**
   * ab38 must be non-null, and ab80 must be non-null whenever ab38 has no Ab80, because the client
   * id is taken from one of them. A non-null mapParcelamento is shown as it is instead of being
   * computed again.
   */
  public SPV0203P1(Dialog owner, Decimal valorDiferenca, Ab38 ab38, Ab80 ab80, Ab31 ab31, MultiMap mapParcelamento) {
    super(owner);
    // Must be assigned before initComponents, which prints this value into lblValorTotal.
    this.valorDiferenca = valorDiferenca;
    setModal(true);
    initComponents();
    // The navigation controls are created inside initComponents, so they can only be loaded after
    // it runs; the client stored on ab38 takes precedence over the ab80 argument.
    controleAb80.setObjetoIdTextFieldNavegacao(ab38.getAb80() != null ? ab38.getAb80().getAb80id() : ab80.getAb80id());
    controleAb15.setObjetoIdTextFieldNavegacao(ab38.getAb15() != null ? ab38.getAb15().getAb15id() : null);
    controleAb31.setObjetoIdTextFieldNavegacao(ab31 != null ? ab31.getAb31id() : null);
    txtObsFinanceiro.setValor(ab38.getAb38obs());
    // Client, payment route and condition are shown for reference only, so the dialog can change
    // only the installment values and the observation.
    nvgAb80codigo.setHabilitado(false);
    nvgAa80na.setHabilitado(false);
    nvgAa80ni.setHabilitado(false);
    nvgAb15viapgto.setHabilitado(false);
    nvgEa01condpagto.setHabilitado(false);

    // With no earlier split, the same handler as the Calcular Parcelamento button builds one,
    // passing a null event that the handler never reads.
    if (mapParcelamento == null) {
      btnRefazerParcelamentoActionPerformed(null);
    } else {
      mostraParcelamento(mapParcelamento);
      // colocando obs
      if(mapParcelamento.size() > 0 && mapParcelamento.getColunas().contains("OBS")){
    	  // Row 0 is used because Ok writes the same observation into every row.
    	  String obs = mapParcelamento.getValorString(0, "obs");
    	  if(obs != null && obs.length() > 0){
    		  txtObsFinanceiro.setValor(obs);
    	  }
      }
    }
  }
  /**
   * Builds the absolute-positioned form, then defines the grid columns, the lookup controls and
   * the keyboard shortcuts; the grid columns and controls only exist after this call.
   */
  protected void initComponents() {
    panel1 = new Panel();
    label2 = new Label();
    nvgAb80codigo = new TextFieldNavegacao();
    nvgAa80na = new TextFieldNavegacao();
    nvgAa80ni = new TextFieldNavegacao();
    labelCb01condpagto = new Label();
    nvgEa01condpagto = new TextFieldNavegacao();
    lblAb31nome = new Label();
    scrEa013s = new ScrollPane();
    sprEa013s = new Spread();
    btnRefazerParcelamento = new Button();
    label1 = new JLabel();
    lblValorTotal = new Label();
    lblLegenda = new Label();
    label3 = new JLabel();
    lblValorCalculado = new Label();
    label4 = new JLabel();
    lblDiferenca = new TextFieldDecimal();
    btnOk = new Button();
    btnCancelar = new Button();
    label5 = new Label();
    scrollPane1 = new ScrollPane();
    txtObsFinanceiro = new TextArea();
    label6 = new Label();
    nvgAb15viapgto = new TextFieldNavegacao();
    lblAb15nome = new Label();

    // ======== this ========
    setResizable(false);
    setModal(true);
    setTitle("SPV0203P1 - Definir parcelamento");
    Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());

    // ======== panel1 ========
    {
      panel1.setBorder(new EmptyBorder(5, 5, 5, 5));
      // With a null layout each child is placed by its setBounds call, so the panel's size has to
      // be computed by hand below.
      panel1.setLayout(null);

      // ---- label2 ----
      label2.setText("Cliente");
      panel1.add(label2);
      label2.setBounds(5, 31, 44, 14);

      // ---- nvgAb80codigo ----
      nvgAb80codigo.setMaxLength(10);
      panel1.add(nvgAb80codigo);
      nvgAb80codigo.setBounds(53, 28, 99, 20);

      // ---- nvgAa80na ----
      nvgAa80na.setMaxLength(20);
      panel1.add(nvgAa80na);
      nvgAa80na.setBounds(154, 28, 169, 20);

      // ---- nvgAa80ni ----
      nvgAa80ni.setMaxLength(18);
      panel1.add(nvgAa80ni);
      nvgAa80ni.setBounds(325, 28, 155, 20);

      // ---- labelCb01condpagto ----
      labelCb01condpagto.setText("Condi\u00e7\u00e3o de Pagamento");
      panel1.add(labelCb01condpagto);
      labelCb01condpagto.setBounds(5, 77, 119, 14);

      // ---- nvgEa01condpagto ----
      nvgEa01condpagto.setMaxLength(3);
      panel1.add(nvgEa01condpagto);
      nvgEa01condpagto.setBounds(132, 74, 50, 20);

      // ---- lblAb31nome ----
      lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb31nome);
      lblAb31nome.setBounds(184, 74, 296, 20);

      // ======== scrEa013s ========
      {
        scrEa013s.setBorder(new TitledBorder(null, "Parcelamento", TitledBorder.LEADING, TitledBorder.TOP));
        scrEa013s.setViewportView(sprEa013s);
      }
      panel1.add(scrEa013s);
      scrEa013s.setBounds(1, 121, 480, 186);

      // ---- btnRefazerParcelamento ----
      btnRefazerParcelamento.setText("Calcular Parcelamento");
      btnRefazerParcelamento.addActionListener(new ActionListener() {
        @Override
    	public void actionPerformed(ActionEvent e) {
          btnRefazerParcelamentoActionPerformed(e);
        }
      });
      panel1.add(btnRefazerParcelamento);
      btnRefazerParcelamento.setBounds(325, 99, 155, 21);

      // ---- label1 ----
      label1.setText("Valor a ser parcelado");
      panel1.add(label1);
      label1.setBounds(new Rectangle(new Point(5, 102), label1.getPreferredSize()));

      // ---- lblValorTotal ----
      lblValorTotal.setBorder(new BevelBorder(BevelBorder.LOWERED));
      lblValorTotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      panel1.add(lblValorTotal);
      lblValorTotal.setBounds(132, 99, 180, 20);

      // ---- lblLegenda ----
      lblLegenda.setText("Defina o parcelamento para o valor da diferen\u00e7a");
      lblLegenda.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      panel1.add(lblLegenda);
      lblLegenda.setBounds(4, 5, 473, 20);

      // ---- label3 ----
      label3.setText("Valor total dos parcelamentos");
      panel1.add(label3);
      label3.setBounds(189, 313, 145, label3.getPreferredSize().height);

      // ---- lblValorCalculado ----
      lblValorCalculado.setBorder(new BevelBorder(BevelBorder.LOWERED));
      lblValorCalculado.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      panel1.add(lblValorCalculado);
      lblValorCalculado.setBounds(339, 310, 139, 20);

      // ---- label4 ----
      label4.setText("Diferen\u00e7a");
      panel1.add(label4);
      label4.setBounds(286, 335, 48, label4.getPreferredSize().height);

      // ---- lblDiferenca ----
      lblDiferenca.setBorder(new BevelBorder(BevelBorder.LOWERED));
      lblDiferenca.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      lblDiferenca.setEditable(false);
      panel1.add(lblDiferenca);
      lblDiferenca.setBounds(339, 332, 139, 20);

      // ---- btnOk ----
      btnOk.setText("Ok <F12>");
      btnOk.addActionListener(new ActionListener() {
        @Override
    	public void actionPerformed(ActionEvent e) {
          btnOkActionPerformed(e);
        }
      });
      panel1.add(btnOk);
      btnOk.setBounds(385, 359, 95, btnOk.getPreferredSize().height);

      // ---- btnCancelar ----
      btnCancelar.setText("Cancelar <ESC>");
      btnCancelar.addActionListener(new ActionListener() {
        @Override
    	public void actionPerformed(ActionEvent e) {
          btnCancelarActionPerformed(e);
        }
      });
      panel1.add(btnCancelar);
      btnCancelar.setBounds(284, 359, 95, btnCancelar.getPreferredSize().height);

      // ---- label5 ----
      label5.setText("Obs p/ Financeiro");
      panel1.add(label5);
      label5.setBounds(new Rectangle(new Point(5, 313), label5.getPreferredSize()));

      // ======== scrollPane1 ========
      {
        scrollPane1.setViewportView(txtObsFinanceiro);
      }
      panel1.add(scrollPane1);
      scrollPane1.setBounds(5, 328, 273, 60);

      // ---- label6 ----
      label6.setText("Via de Pagamento");
      panel1.add(label6);
      label6.setBounds(new Rectangle(new Point(5, 56), label6.getPreferredSize()));

      // ---- nvgAb15viapgto ----
      nvgAb15viapgto.setMaxLength(2);
      panel1.add(nvgAb15viapgto);
      nvgAb15viapgto.setBounds(132, 51, 44, nvgAb15viapgto.getPreferredSize().height);

      // ---- lblAb15nome ----
      lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb15nome);
      lblAb15nome.setBounds(179, 51, 301, 20);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Finds the farthest right and bottom edges of all children. For example, the buttons end
        // near y=359 plus their height, and that sets the height. The right and bottom insets are
        // then added so that pack() gets a real preferred size.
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
    contentPane.add(panel1, BorderLayout.CENTER);
    // pack() uses the preferred size computed above; the dialog is then centred on its owner.
    pack();
    setLocationRelativeTo(getOwner());

    // The visible columns are Parcela, Vencimento and Valor. The hidden ones carry the rest of
    // each parcelamento row so that Ok can pass it back unchanged.
    sprEa013s.adicionaColuna(new ColunaAutoNumerada().setNome("Parcela").setLarguraTexto(4));
    sprEa013s.adicionaColuna(new ColunaData().setNome("Vencimento").setLarguraTexto(10));
    // Valor accepts two decimals between 0 and 9,999,999.99, so the user cannot type a negative
    // installment.
    sprEa013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9999999.99)).setNome("Valor").setLarguraTexto(12));
    sprEa013s.adicionaColuna(new ColunaData().setNome("Vct. Real").setVisivel(false));
    sprEa013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9999999.99)).setNome("Multa").setVisivel(false));
    sprEa013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9999999.99)).setNome("Juros").setVisivel(false));
    sprEa013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9999999.99)).setNome("Encargos").setVisivel(false));
    sprEa013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9999999.99)).setNome("Desconto").setVisivel(false));
    sprEa013s.adicionaColuna(new ColunaData().setNome("Dt. Limite").setVisivel(false));
    sprEa013s.adicionaColuna(new ColunaString(15).setNome("Nome do Vcto").setVisivel(false));
    sprEa013s.adicionaColuna(new ColunaInteger().setNome("Doc Fin").setVisivel(false));
    // The row count is fixed by the computed split; the user can only edit values in the existing
    // rows.
    sprEa013s.setPermiteExclusao(false);
    sprEa013s.setPermiteInclusao(false);
    sprEa013s.configuraSpread();
    // Recalculates on every released letter, digit, Delete or Backspace, using the editor's
    // current value. The redistribution therefore follows the user while they are still typing,
    // before the cell edit is committed.
    sprEa013s.getColuna("Valor").getEditorComponent().addKeyListener(new KeyAdapter() {
      @Override
	public void keyReleased(KeyEvent e) {
          if (Character.isLetterOrDigit(e.getKeyChar()) ||
             e.getKeyCode() == KeyEvent.VK_DELETE ||
             e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
            recalcularParcelamentos(sprEa013s.getEditingRow(), ((TextFieldDecimal)e.getComponent()).getValorDecimal());
          }
        }
      });
    // Client lookup restricted to records with ab80cli = 1, plus the default where clause for
    // Ab80; the three fields show code, na and ni of the same record.
    controleAb80 = new ControleDeNavegacao(Ab80.class) {
      @Override
	public ParametrosWhere getWhereNavegacao(Integer operacaoNavegacao) {
        return ParametrosWhere.createWhere("ab80cli = 1 " + RootDAO.getWherePadrao("And", Ab80.class, 0L));
      }
    };
    controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
    controleAb80.adicionaComponente(nvgAa80na, "aa80na");
    controleAb80.adicionaComponente(nvgAa80ni, "aa80ni");
    // Only conditions whose ab31di is null or later than the current moment are offered; the date
    // is bound as the data parameter at each lookup.
    controleAb31 = new ControleDeNavegacao(Ab31.class) {
      @Override
	public ParametrosWhere getWhereNavegacao(Integer operacaoNavegacao) {
        return ParametrosWhere.createWhere("(:data < ab31di OR ab31di IS NULL) " + RootDAO.getWherePadrao("And", Ab31.class, 0L), "data", new Date());
      }
    };
    controleAb31.adicionaComponente(nvgEa01condpagto, "ab31codigo");
    controleAb31.adicionaComponente(lblAb31nome, "ab31nome");
    // No custom filter, so the control's default lookup for Ab15 is used.
    controleAb15 = new ControleDeNavegacao(Ab15.class);
    controleAb15.adicionaComponente(nvgAb15viapgto, "ab15codigo");
    controleAb15.adicionaComponente(lblAb15nome, "ab15nome");

    // Shown with two decimals as the fixed target that every recalculation compares against.
    lblValorTotal.setText(valorDiferenca.toString(2));
    lblLegenda.setFont(SwingConstants.FONTE_LABEL_BOLD);
    lblValorTotal.setFont(SwingConstants.FONTE_LABEL_BOLD);
    lblValorCalculado.setFont(SwingConstants.FONTE_LABEL_BOLD);
    // Registered last, after every control the shortcut handlers use has been created.
    configuraTeclasDeAtalho();
  }

  /**
   * Requires both a payment condition and a client, and stops with a warning if either is missing.
   * It gets the client's conditional discount rate for today and its discount-day settings, plus
   * the real-due-date days of the client's Ab02, or 0 if there is none. The computed rows replace
   * the grid's contents.
   */
  private void btnRefazerParcelamentoActionPerformed(ActionEvent e) {
    try {
      // The grid is cleared before any check, so a failed validation leaves it empty;
      // mostraParcelamento also depends on starting from row 0.
      sprEa013s.apagarSpread();
      Ab31 ab31 = (Ab31)controleAb31.getObjeto();
      if (ab31 == null) {
        Mensagem.exibirMensagem("Informe a condição de pagamento.", TipoMensagem.WARNING);
        nvgEa01condpagto.requestFocus();
        return;
      }
      Integer diasDesconto = 0;
      Integer descDiasDtBase = 0;
      Ab80 ab80 = (Ab80)controleAb80.getObjeto();
      if (ab80 == null) {
        Mensagem.exibirMensagem("Informe o Cliente.", TipoMensagem.WARNING);
        return;
      }
      Decimal taxaDescontoCondicional = ea01bo.obterTaxaDescontoCondicional(ab80, new Date());
      diasDesconto = ab80.getAb80cdescdias();
      descDiasDtBase = ab80.getAb80cdescdtbase();
      Ab02 ab02 = ab80.getAb02ByAb80cport();
      // valorDiferenca is passed in both amount positions, and the current date is the base date;
      // the remaining literals are passed as given.
      MultiMap map = ea01bo.parcelamento(
          ab31.getValorId(),
          1,
          false,
          new Date(),
          null,
          null,
          valorDiferenca,
          valorDiferenca,
          taxaDescontoCondicional,
          diasDesconto,
          descDiasDtBase,
          ab02 != null ? ab02.getAb02diasvctoreal().intValue() : 0,
          0,
          new Decimal(0),
          0,
          new Decimal(0),
          0,
          new Decimal(0),
          new Decimal(0),
          null,
          0,
          0
      );
      mostraParcelamento(map);
    } catch (ValidacaoException ex) {
      Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao refazer parcelamento.");
    }
  }

  /**
   * Appends one grid row per map row, using map row i as grid row i, so the grid must be empty
   * beforehand. A null or empty map adds nothing and leaves the totals untouched.
   */
  private void mostraParcelamento(MultiMap mapParcelamento) {
    if (mapParcelamento != null && mapParcelamento.size() > 0) {
      for (int i = 0; i < mapParcelamento.size(); i++) {
        sprEa013s.addRow();
        // Installments are numbered from 1 by position, whatever the map contained.
        sprEa013s.setValueAt(i+1, i, "parcela");
        sprEa013s.setValueAt(mapParcelamento.getValorDate(i, "dtVctoNominal"), i, "Vencimento");
        sprEa013s.setValueAt(mapParcelamento.getValorDate(i, "dtVctoReal"), i, "Vct. Real");
        sprEa013s.setValueAt(mapParcelamento.getValorDecimal(i, "vlrParcela"), i, "Valor");
        sprEa013s.setValueAt(mapParcelamento.getValorDecimal(i, "multa"), i, "Multa");
        sprEa013s.setValueAt(mapParcelamento.getValorDecimal(i, "juros"), i, "Juros");
        sprEa013s.setValueAt(mapParcelamento.getValorDecimal(i, "encargos"), i, "Encargos");
        sprEa013s.setValueAt(mapParcelamento.getValorDecimal(i, "desconto"), i, "Desconto");
        sprEa013s.setValueAt(mapParcelamento.getValorDate(i, "dtLimiteConcDesc"), i, "Dt. Limite");
        sprEa013s.setValueAt(mapParcelamento.getValorString(i, "nomeVctoNominal"), i, "Nome do Vcto");
        sprEa013s.setValueAt(mapParcelamento.getValorInteger(i, "criacaoDocFin"), i, "Doc Fin");
      }
      calcularTotal();
    }
  }

  /**
   * Checks in order that a condition is chosen, that there is at least one row, that every row has
   * a Vencimento and that the difference is zero. The first failing check shows a warning and
   * keeps the dialog open.
   */
  private void btnOkActionPerformed(ActionEvent e) {
    try {
      Ab31 ab31 = (Ab31)controleAb31.getObjeto();
      if (ab31 == null) {
        Mensagem.exibirMensagem("Informe a condição de pagamento.", TipoMensagem.WARNING);
        nvgEa01condpagto.requestFocus();
        return;
      }
      if (sprEa013s.getRowCount() == 0) {
        Mensagem.exibirMensagem("Necessário informar uma condição de pagamento com parcela.", TipoMensagem.WARNING);
        nvgEa01condpagto.requestFocus();
        return;
      }
      for (int i = 0; i < sprEa013s.getRowCount(); i++) {
        if (sprEa013s.getValorDate(i, "Vencimento") == null) {
          Mensagem.exibirMensagem("Necessário informar corretamente as datas para o parcelamento.", TipoMensagem.WARNING);
          nvgEa01condpagto.requestFocus();
          return;
        }
      }
      // lblDiferenca is refreshed by calcularTotal on each edit, so this blocks confirming while
      // the installments do not add up to valorDiferenca.
      if (!lblDiferenca.getValorDecimal().equals(0.0)) {
        Mensagem.exibirMensagem("Parcelamento possui Diferença.", TipoMensagem.WARNING);
        return;
      }
      // Uses the same column names that mostraParcelamento reads, plus numero and obs, so a
      // confirmed result can be passed back into the constructor to reopen the dialog with the
      // same rows.
      MultiMap map = new MultiMap("numero, dtVctoNominal, dtVctoReal, vlrParcela, multa, juros, encargos, desconto, dtLimiteConcDesc, nomeVctoNominal, criacaoDocFin, obs");
      for (int i = 0; i < sprEa013s.getRowCount(); i++) {
        map.addRow();
        map.setValueAt(sprEa013s.getValorInteger(i, "parcela"), i, "numero");
        map.setValueAt(sprEa013s.getValorDate(i, "Vencimento"), i, "dtVctoNominal");
        map.setValueAt(sprEa013s.getValorDate(i, "Vencimento"), i, "dtVctoReal");
        map.setValueAt(sprEa013s.getValorDecimal(i, "Valor"), i, "vlrParcela");
        map.setValueAt(sprEa013s.getValorDecimal(i, "Multa"), i, "multa");
        map.setValueAt(sprEa013s.getValorDecimal(i, "Juros"), i, "juros");
        map.setValueAt(sprEa013s.getValorDecimal(i, "Encargos"), i, "encargos");
        map.setValueAt(sprEa013s.getValorDecimal(i, "Desconto"), i, "desconto");
        map.setValueAt(sprEa013s.getValorDate(i, "Dt. Limite"), i, "dtLimiteConcDesc");
        map.setValueAt(sprEa013s.getValorString(i, "Nome do Vcto"), i, "nomeVctoNominal");
        map.setValueAt(sprEa013s.getValorInteger(i, "Doc Fin"), i, "criacaoDocFin");
        map.setValueAt(sprEa013s.getValorString(i, "Nome do Vcto"), i, "nomeVctoNominal");
        // The single observation text is repeated on every row, because the map has no place for a
        // value that belongs to the whole split.
        map.setValueAt(txtObsFinanceiro.getValorString(), i, "obs");
      }
      this.mapParcelamento = map;
      // Hidden rather than disposed, which ends the modal wait so the caller can read
      // mapParcelamento.
      this.setVisible(false);
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao finalizar tela de parcelamentos.");
    }
  }

  /**
   * Clearing the field first means a cancelled dialog always leaves a null result.
   */
  private void btnCancelarActionPerformed(ActionEvent e) {
    try {
      mapParcelamento = null;
      dispose();
    } catch (Exception exc) {
      TelaErro.trataErro(exc, "Erro ao cancelar venda");
    }
  }

  /**
   * Keeps rows up to and including the edited row, sets the edited row to novoValor and shares the
   * rest of valorDiferenca equally among the later rows. Any leftover is then pushed into the last
   * row. An empty editor counts as 0.
   */
  private void recalcularParcelamentos(int row, Decimal novoValor) {
    try {
      if (novoValor == null) {
        novoValor = new Decimal(0);
      }
      // When the last row (or the only row) is edited there are no later rows to absorb the
      // change, so only the totals and the difference are refreshed.
      if (row >= sprEa013s.getRowCount() - 1) {
        calcularTotal();
        return;
      } else {
        Decimal total = new Decimal(0); //Guardar o valor total das parcelas calculadas
        // Rows before the edited one keep their current values and count towards the part already
        // allotted.
        for(int i=0; i<row; i++) {
          total = total.sum(sprEa013s.getValorDecimal(i, "Valor"));
        }
        // Example with an amount of 100, four rows, row 0 at 25 and row 1 edited to 40. The total
        // is 65, and the remaining 35 is divided by (4 - 1) - 1 = 2, so rows 2 and 3 each get 17.5
        // and the difference becomes 0.
        total = total.sum(novoValor);
        // dividindo o resto em parcelas
        Decimal valorDividido = valorDiferenca.subtract(total).divide((sprEa013s.getRowCount() - 1) - row, Scale.ROUND_4);
        // preenchendo o valor nas demais parcelas
        for (int i=row + 1; i<sprEa013s.getRowCount(); i++) {
          // A negative share becomes 0, which happens when earlier rows already exceed the total.
          // The Diferença field then stays negative and in red, since the correction below never
          // makes the last row negative.
          sprEa013s.setValueAt(valorDividido.compareTo(0.0D) < 0 ? 0 : valorDividido, i, "Valor");
        }
        // Refreshes lblDiferenca first, because the last-row correction below reads its new value.
        calcularTotal();
        // Caso o valor informado gere alguma diferença, coloca ela na última parcela
        Decimal diferenca = lblDiferenca.getValorDecimal();
        // A leftover from rounding, positive or negative, is added to the last installment, so
        // the sum matches exactly, as long as that installment does not become negative.
        Decimal ultimaParcela = sprEa013s.getValorDecimal(sprEa013s.getRowCount() - 1, "Valor").sum(diferenca);
        if (diferenca.compareTo(0.0D) != 0 && ultimaParcela.compareTo(0.0D) >= 0) {
          sprEa013s.setValueAt(ultimaParcela, sprEa013s.getRowCount() - 1, "Valor");
          calcularTotal();
        }
      }
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao recalcular valor total do parcelamento");
    }
  }

  /**
   * Sums the Valor column, shows the sum with two decimals and shows valorDiferenca minus that sum
   * as the difference. For example, 100 against a sum of 99.99 shows 0.01.
   */
  private void calcularTotal() {
    try {
      Decimal valorTotal = new Decimal(0);
      for (int i=0; i < sprEa013s.getRowCount(); i++) {
        valorTotal = valorTotal.sum(sprEa013s.getValorDecimal(i, "Valor"));
      }
      lblValorCalculado.setText(valorTotal.toString(2));
      // The difference is positive when the installments fall short of the amount and negative
      // when they exceed it.
      lblDiferenca.setValor(valorDiferenca.subtract(valorTotal));
      if (valorDiferenca.subtract(valorTotal).compareTo(0.0D) != 0) {
        // Any nonzero difference is shown as white text on red, which marks the state that Ok
        // refuses.
        lblDiferenca.setBackground(Color.red);
        lblDiferenca.setForeground(Color.white);
      } else {
        // A zero difference restores the look-and-feel label colours, so the red goes away once
        // the values match again.
        lblDiferenca.setBackground(UIManager.getColor("Label.background"));
        lblDiferenca.setForeground(UIManager.getColor("Label.foreground"));
      }
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao calcular valor total do parcelamento");
    }
  }

  /**
   * Método responsável por adicionar teclas de atalho a tela.
   */
  private void configuraTeclasDeAtalho() {
    //ENCERRAR
    InputMap imap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
    // WHEN_IN_FOCUSED_WINDOW makes F12 work from any focused field in the dialog, including the
    // grid editor; it runs the same handler as the Ok button.
    KeyStroke keyStroke = KeyStroke.getKeyStroke("F12");
    AbstractAction acao = new AbstractAction(){
      @Override
	public void actionPerformed(ActionEvent e) {
        btnOkActionPerformed(e);
      }
    };
    imap.put(keyStroke, "ENCERRAR");
    rootPane.getActionMap().put("ENCERRAR", acao);
    // RETORNAR
    keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
    // Escape runs the Cancel handler, which clears the result and disposes the dialog.
    acao = new AbstractAction(){
      @Override
	public void actionPerformed(ActionEvent e) {
        btnCancelarActionPerformed(e);
      }
    };
    imap.put(keyStroke, "RETORNAR");
    rootPane.getActionMap().put("RETORNAR", acao);
  }
}
