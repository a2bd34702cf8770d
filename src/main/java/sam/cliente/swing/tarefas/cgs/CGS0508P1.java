/*
 * Builds a modal dialog that collects three inclusive ranges (a number range, an emission-date
 * range and an Ab80 code range) and, after the user confirms, runs CGS0508P1BO.eliminarVales on a
 * MultitecSwingThread with those bounds. initComponents lays out every widget with absolute
 * coordinates. It then wires two ControleDeNavegacao objects and a ButtonList so the Ab80 range
 * can be typed or picked from a list. The button handler reads the fields only when the thread
 * executes, and closes the dialog only after a successful run.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0508P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab80;

/**
 * Processo para eliminar Vales do Sistema.
 */
public class CGS0508P1
    extends TelaProcesso {
  // Construtor da classe
  public CGS0508P1(Dialog dialog) {
    // The owner dialog passed to super is also the reference used later by
    // setLocationRelativeTo(getOwner()) to place this window.
    super(dialog);
    setTitle("CGS0508 - Eliminar Vales");
    // Must run before any handler or getter is used, because every component field and both
    // navigation controls stay null until initComponents assigns them.
    initComponents(); // inicializa os componentes
    setModal(true);
  }

  /**
   * Método setado para o botão eliminar vales
   */
  private void btnEliminarValesActionPerformed(ActionEvent e) {
    // The confirmation is inside the try so both its failures and the background run's failures
    // reach the two catch blocks. Only a NO_OPTION answer aborts; any other returned value goes on
    // to start the thread.
    try {
      // 1 = resposta "Não" na confirmação
      if (Mensagem.exibirMensagem("Confirma a execução deste processo?",
                                  TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
        return;
      }
      // The anonymous subclass carries the whole deletion call in execucao; the string is the
      // progress message shown while it runs.
      MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Eliminando Vales",
                                              true) {
        public boolean execucao() throws Exception, ThreadCanceladaException {
          // Chama a interface BO
          CGS0508P1BO cgs0508P1BO = ProcessoMultitec.factory.getCGS0508P1BO();
          // The business object receives this thread's control object before the call starts, so
          // both share the same control for the run.
          cgs0508P1BO.setControleThread(this.getControleThread());
          // Field values are read here, inside the thread, so they reflect what is on screen at
          // confirmation time. The argument order is: initial number, final number, initial
          // emission date, final emission date, then the where clause that btlAb80 builds from the
          // two Ab80 navigation controls.
          cgs0508P1BO.eliminarVales(txtNumIni.getValorInteger(),
                                    txtNumFin.getValorInteger(),
                                    txtDtEmisIni.getValorDate(),
                                    txtDtEmisFin.getValorDate(),
                                    btlAb80.getWhereInicialFinal());
          // Returning true is the only success signal this body gives; an exception thrown by
          // eliminarVales ends execucao instead.
          return true;
        }
      };
      // When iniciaExecucao returns false, nothing more happens and the dialog stays open with the
      // user's ranges intact.
      if (thread.iniciaExecucao()) {
        Mensagem.exibirMensagem("Processo concluído com sucesso!");
        // fecha a tela
        dispose();
      }
    }
    catch (ValidacaoException ex) {
      // Validation failures are shown as a warning with their own message, and the screen stays
      // open for correction.
      Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception ex) {
      // Any other exception goes to the generic error screen with a fixed context message.
      TelaErro.trataErro(ex, "Erro ao eliminar vales.");
    }
  }

  /**
   * inicializa os componentes da tela
   */
  /** <editor-fold desc="Inicia Componentes Gerados Automaticamente pelo
                         Editor Visual"> */
  protected void initComponents() {
    // All components are created up front because the layout blocks below and the navigation
    // wiring refer to them in any order.
    panel1 = new Panel();
    label1 = new Label();
    label2 = new Label();
    txtNumIni = new TextFieldInteger();
    txtNumFin = new TextFieldInteger();
    panel2 = new Panel();
    label3 = new Label();
    label4 = new Label();
    txtDtEmisIni = new TextFieldData();
    txtDtEmisFin = new TextFieldData();
    panel3 = new Panel();
    label5 = new Label();
    label6 = new Label();
    nvgAb80codigoIni = new TextFieldNavegacao();
    nvgAb80codigoFin = new TextFieldNavegacao();
    lblAa80naIni = new Label();
    lblAa80naFin = new Label();
    btlAb80 = new ButtonList();
    btnEliminarVales = new Button();
    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout, each setBounds call is the component's real position and size; nothing
    // is recomputed on resize.
    contentPane.setLayout(null);
    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel1.setLayout(null);
      // ---- label1 ----
      label1.setText("Inicial");
      panel1.add(label1);
      label1.setBounds(new Rectangle(new Point(10, 18), label1.getPreferredSize()));
      // ---- label2 ----
      label2.setText("Final");
      panel1.add(label2);
      label2.setBounds(new Rectangle(new Point(11, 40), label2.getPreferredSize()));
      // ---- txtNumIni ----
      txtNumIni.setMaxValue(999999999L);
      // The maximum value caps entry at nine digits in both number fields.
      panel1.add(txtNumIni);
      txtNumIni.setBounds(43, 13, 71, txtNumIni.getPreferredSize().height);
      // ---- txtNumFin ----
      txtNumFin.setMaxValue(999999999L);
      // The final number starts at the field's own maximum, so with an empty or zero initial
      // number the range initially spans every allowed number.
      txtNumFin.setText("999999999");
      panel1.add(txtNumFin);
      txtNumFin.setBounds(43, 37, 71, 19);
      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Preferred size is the farthest right edge and lowest bottom edge among the children,
        // plus the right and bottom insets. Left and top insets are not added because child
        // coordinates already lie inside them. Example: txtNumIni ends at 43+71=114 and txtNumFin
        // at 37+19=56, so width is 114+insets.right and height 56+insets.bottom.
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
    // Under the content pane's null layout, these bounds decide what is shown; the preferred size
    // computed above only feeds the pack of the whole dialog.
    panel1.setBounds(4, 1, 121, 62);
    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel2.setLayout(null);
      // ---- label3 ----
      label3.setText("Inicial");
      panel2.add(label3);
      label3.setBounds(9, 17, 27, 14);
      // ---- label4 ----
      label4.setText("Final");
      panel2.add(label4);
      label4.setBounds(10, 39, 22, 14);
      // ---- txtDtEmisIni ----
      txtDtEmisIni.setText("01/01/1900");
      // The emission range defaults to 01/01/1900 through 31/12/2099, so the date filter starts
      // out as wide as these fields present it.
      panel2.add(txtDtEmisIni);
      txtDtEmisIni.setBounds(43, 13, 100, txtDtEmisIni.getPreferredSize().height);
      // ---- txtDtEmisFin ----
      txtDtEmisFin.setText("31/12/2099");
      panel2.add(txtDtEmisFin);
      txtDtEmisFin.setBounds(43, 36, 100, 21);
      {
        // compute preferred size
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
    panel2.setBounds(125, 1, 150, 62);
    //======== panel3 ========
    {
      panel3.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel3.setLayout(null);
      // ---- label5 ----
      label5.setText("Inicial");
      panel3.add(label5);
      label5.setBounds(8, 17, 27, 14);
      // ---- label6 ----
      label6.setText("Final");
      panel3.add(label6);
      label6.setBounds(9, 39, 22, 14);
      // ---- nvgAb80codigoIni ----
      nvgAb80codigoIni.setMaxLength(10);
      // Both code fields accept at most 10 characters.
      panel3.add(nvgAb80codigoIni);
      nvgAb80codigoIni.setBounds(42, 14, 102, nvgAb80codigoIni.getPreferredSize().height);
      // ---- nvgAb80codigoFin ----
      nvgAb80codigoFin.setMaxLength(10);
      panel3.add(nvgAb80codigoFin);
      nvgAb80codigoFin.setBounds(42, 36, 102, 20);
      // ---- lblAa80naIni ----
      lblAa80naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      // The lowered bevel labels are filled by the navigation controls through the "aa80na"
      // binding below, not by typing.
      panel3.add(lblAa80naIni);
      lblAa80naIni.setBounds(146, 14, 182, 20);
      // ---- lblAa80naFin ----
      lblAa80naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel3.add(lblAa80naFin);
      lblAa80naFin.setBounds(146, 36, 182, 20);
      // ---- btlAb80 ----
      btlAb80.setText("text");
      // The list button sits to the right of both description labels, at x=332, vertically between
      // the two rows.
      panel3.add(btlAb80);
      btlAb80.setBounds(new Rectangle(new Point(332, 22), btlAb80.getPreferredSize()));
      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < panel3.getComponentCount(); i++) {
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
    panel3.setBounds(275, 1, 365, 62);
    // ---- btnEliminarVales ----
    btnEliminarVales.setText("Eliminar Vales");
    // Alt+E triggers the same handler as a click.
    btnEliminarVales.setMnemonic('E');
    btnEliminarVales.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnEliminarValesActionPerformed(e);
      }
    });
    contentPane.add(btnEliminarVales);
    btnEliminarVales.setBounds(487, 66, 152, 34);
    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // The same extent calculation sizes the content pane so pack() fits every child. Example:
      // btnEliminarVales ends at y=66+34=100 and panel3 at x=275+365=640, giving 640+insets.right
      // by 100+insets.bottom.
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
    // pack() must follow the preferred-size computation, and the centering must follow pack(), so
    // it uses the final window size.
    pack();
    setLocationRelativeTo(getOwner());
    // </editor-fold>
    // Desenvolvimento Swing
    txtDtEmisIni.setExibeDefault(true);
    // Both date fields get the same setExibeDefault(true) setting as a pair.
    txtDtEmisFin.setExibeDefault(true);
    // controle inicial
    controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
    // Each control maps Ab80 properties to widgets: "ab80codigo" to the typed code field, and
    // "aa80na" to the read-only description label.
    controleAb80codigoInicial.adicionaComponente(nvgAb80codigoIni,
                                                 "ab80codigo");
    controleAb80codigoInicial.adicionaComponente(lblAa80naIni, "aa80na");
    // controle final
    controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
    // The final control mirrors the initial one on the second row, so each bound has its own code
    // field and description label.
    controleAb80codigoFinal.adicionaComponente(nvgAb80codigoFin,
                                               "ab80codigo");
    controleAb80codigoFinal.adicionaComponente(lblAa80naFin, "aa80na");
    // inicialFinal links the two controls as one range. btlAb80 is then configured with both
    // controls and the "Código" and "Descrição" columns, which makes its getWhereInicialFinal in
    // the handler reflect them. Focus starts on txtNumIni, and the tab order skips the labels,
    // panels and the list button.
    ControleDeNavegacao.inicialFinal(controleAb80codigoInicial,
                                     controleAb80codigoFinal);
    // setar o botao list para acionar o controle
    btlAb80.configurarButtonList(this, "Entidades",
                                 new String[] {"ab80codigo;" + "Código",
                                 "aa80na;" + "Descrição"},
                                 controleAb80codigoInicial,
                                 controleAb80codigoFinal);

    // foco inicial
    super.setComponenteFocoInicial(txtNumIni);
    // ordem de tab
    super.setFocusOrder(txtNumIni, txtNumFin, txtDtEmisIni, txtDtEmisFin,
                        nvgAb80codigoIni, nvgAb80codigoFin,
                        btnEliminarVales);
  }

  /** <editor-fold desc="Gets e Sets Para Componentes Gerados Automaticamente"> */
  public Panel getPanel1() {
    // The getters return the live component instances, which are null until initComponents has
    // run.
    return panel1;
  }

  public Label getLabel1() {
    return label1;
  }

  public Label getLabel2() {
    return label2;
  }

  public TextFieldInteger getTxtNumIni() {
    return txtNumIni;
  }

  public TextFieldInteger getTxtNumFin() {
    return txtNumFin;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public Label getLabel3() {
    return label3;
  }

  public Label getLabel4() {
    return label4;
  }

  public TextFieldData getTxtDtEmisIni() {
    return txtDtEmisIni;
  }

  public TextFieldData getTxtDtEmisFin() {
    return txtDtEmisFin;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public Label getLabel5() {
    return label5;
  }

  public Label getLabel6() {
    return label6;
  }

  public TextFieldNavegacao getNvgAb80codigoIni() {
    return nvgAb80codigoIni;
  }

  public TextFieldNavegacao getNvgAb80codigoFin() {
    return nvgAb80codigoFin;
  }

  public Label getLblAa80naIni() {
    return lblAa80naIni;
  }

  public Label getLblAa80naFin() {
    return lblAa80naFin;
  }

  public ButtonList getBtlAb80() {
    return btlAb80;
  }

  public Button getBtnEliminarVales() {
    return btnEliminarVales;
  }

  /**
   * The component fields are assigned only in initComponents and never reassigned afterwards.
   */
  private Panel panel1;
  private Label label1;
  private Label label2;
  private TextFieldInteger txtNumIni;
  private TextFieldInteger txtNumFin;
  private Panel panel2;
  private Label label3;
  private Label label4;
  private TextFieldData txtDtEmisIni;
  private TextFieldData txtDtEmisFin;
  private Panel panel3;
  private Label label5;
  private Label label6;
  private TextFieldNavegacao nvgAb80codigoIni;
  private TextFieldNavegacao nvgAb80codigoFin;
  private Label lblAa80naIni;
  private Label lblAa80naFin;
  private ButtonList btlAb80;
  private Button btnEliminarVales;
  // </editor-fold>
  // Development Swing
  private ControleDeNavegacao controleAb80codigoInicial;
  private ControleDeNavegacao controleAb80codigoFinal;
}
