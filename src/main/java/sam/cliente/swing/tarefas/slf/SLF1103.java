/*
 * Builds the CIAP summary report dialog, which collects a date period, a sort order and whether to
 * limit the report to fichas baixadas. initComponents places the widgets with absolute bounds,
 * groups the three order radios and configures the date fields; the constructor then overrides the
 * packed size and position. executaImprimir adds the title and a period caption, then a background
 * thread calls SLF1103BO. The checkbox decides between its regular and its baixadas data methods,
 * and both receive the same dates and order code.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF1103BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;

public class SLF1103
    extends TelaRelatorio {

  private Panel panel1;
  private Label label1;
  private Label label2;
  private TextFieldData txtDataInicial;
  private TextFieldData txtDataFinal;
  private CheckBox chkConsBaixadas;
  private Panel panel2;
  private RadioButton rdoOrdData;
  private RadioButton rdoOrdCodigo;
  private RadioButton rdoOrdNome;

  public SLF1103(Frame parent) {
    super(parent);
    setTitle("SLF1103 - Resumo do CIAP");
    initComponents();
    // Called after initComponents, so it replaces both the size from pack() and the centring from
    // setLocationRelativeTo with a fixed 400 by 180 window at 100,100.
    setBounds(100, 100, 400, 180);
    super.getTxtNomeRelatorio().setValor("Resumo CIAP");
  }

  protected void initComponents() {
    panel1 = new Panel();
    label1 = new Label();
    label2 = new Label();
    txtDataInicial = new TextFieldData();
    txtDataFinal = new TextFieldData();
    chkConsBaixadas = new CheckBox();
    panel2 = new Panel();
    rdoOrdData = new RadioButton();
    rdoOrdCodigo = new RadioButton();
    rdoOrdNome = new RadioButton();

    //======== this ========
    Container contentPane = getContentPane();
    // Null layout: positions are absolute and the preferred sizes are computed by hand below.
    contentPane.setLayout(null);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
      panel1.setLayout(null);

      //---- label1 ----
      label1.setText("Inicial");
      panel1.add(label1);
      // Labels take their preferred size; the date fields start at x 40 to sit to the right of
      // them, with the two rows 23 pixels apart (16 and 39).
      label1.setBounds(new Rectangle(new Point(8, 22), label1.getPreferredSize()));

      //---- label2 ----
      label2.setText("Final");
      panel1.add(label2);
      label2.setBounds(new Rectangle(new Point(8, 45), label2.getPreferredSize()));
      panel1.add(txtDataInicial);
      txtDataInicial.setBounds(40, 16, 82, txtDataInicial.getPreferredSize().height);
      panel1.add(txtDataFinal);
      txtDataFinal.setBounds(40, 39, 82, txtDataFinal.getPreferredSize().height);

      { // compute preferred size
        // Farthest child edges plus the right and bottom insets; child x and y already include the
        // top and left offset. The date fields end at 40 + 82 = 122 across.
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
    panel1.setBounds(1, 1, 129, 67);

    //---- chkConsBaixadas ----
    chkConsBaixadas.setText("Considerar somente fichas baixadas");
    contentPane.add(chkConsBaixadas);
    // Placed just under panel1, which ends at 1 + 67 = 68; the checkbox row ends at 67 + 16 = 83.
    chkConsBaixadas.setBounds(3, 67, chkConsBaixadas.getPreferredSize().width, 16);

    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder("Ordem"));
      panel2.setLayout(null);

      //---- rdoOrdData ----
      rdoOrdData.setText("Data");
      rdoOrdData.setSelectDefault(true);
      // Data starts selected, so the order code sent to the business object is 0 unless the user
      // picks another radio.
      rdoOrdData.setSelected(true);
      panel2.add(rdoOrdData);
      rdoOrdData.setBounds(8, 14, rdoOrdData.getPreferredSize().width, 15);

      //---- rdoOrdCodigo ----
      rdoOrdCodigo.setText("C\u00f3digo");
      panel2.add(rdoOrdCodigo);
      rdoOrdCodigo.setBounds(8, 31, rdoOrdCodigo.getPreferredSize().width, 15);

      //---- rdoOrdNome ----
      rdoOrdNome.setText("Nome");
      panel2.add(rdoOrdNome);
      rdoOrdNome.setBounds(8, 48, rdoOrdNome.getPreferredSize().width, 15);

      { // compute preferred size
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
    panel2.setBounds(131, 1, 71, 67);

    { // compute preferred size
      // Content pane scan: panel2 reaches 131 + 71 = 202 across and the checkbox 67 + 16 = 83
      // down. The packed size is therefore at least 202 by 83 plus insets, and wider if the
      // checkbox text needs more than 199 pixels.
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
    pack();
    setLocationRelativeTo(getOwner());

    // The group makes the three order radios mutually exclusive; without it several could be
    // selected, and the nested test in executaImprimir would take the first one checked.
    ButtonGroup bg = new ButtonGroup();

    bg.add(rdoOrdData);
    bg.add(rdoOrdCodigo);
    bg.add(rdoOrdNome);

    txtDataInicial.setExibeDefault(true);
    txtDataInicial.setPattern(2);
    txtDataFinal.setExibeDefault(true);
    txtDataFinal.setPattern(2);

    super.setComponenteFocoInicial(txtDataInicial);

    // Tab order runs through both dates, then the three order radios, and ends on the checkbox.
    super.setFocusOrder(txtDataInicial,txtDataFinal,rdoOrdData,rdoOrdCodigo,rdoOrdNome,chkConsBaixadas);

  }



  protected void executaImprimir()
      throws Exception {
    super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getValorString());
    // The caption uses the text exactly as shown in the fields, while the business object receives
    // the parsed dates from getValorDate.
    super.addParametro("PERIODO","Período: " + txtDataInicial.getText() + " a " + txtDataFinal.getText());

    new MultitecSwingThread("Aguarde...", true) {

      public boolean execucao()
          throws Exception, ThreadCanceladaException {

        SLF1103BO slf1103Bo = ProcessoMultitec.factory.getSLF1103BO();

        slf1103Bo.setControleThread(this.getControleThread());
        // An unchecked box calls getDadosRelatorio and a checked box calls
        // getDadosRelatorioBaixados; either result is stored in the inherited print field.
        if (!chkConsBaixadas.isSelected())  {
          // Order code: 0 when Data is selected, else 1 when Código is, else 2, which covers Nome
          // and also the case where no radio is selected.
          print = slf1103Bo.getDadosRelatorio(txtDataInicial.getValorDate(),txtDataFinal.getValorDate(),rdoOrdData.isSelected() ? 0 : rdoOrdCodigo.isSelected() ? 1 : 2,getParametros());
        } else {
          print = slf1103Bo.getDadosRelatorioBaixados(txtDataInicial.getValorDate(),txtDataFinal.getValorDate(),rdoOrdData.isSelected() ? 0 : rdoOrdCodigo.isSelected() ? 1 : 2,getParametros());
        }
        return true;
      }
    }.iniciaExecucao();

  }

  /**
   * Accessors return the widgets created in initComponents, so callers read and change the same
   * instances the dialog shows.
   */
  public Label getLabel1() {
    return label1;
  }

  public Label getLabel2() {
    return label2;
  }

  public CheckBox getChkConsBaixadas() {
    return chkConsBaixadas;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public RadioButton getRdoOrdData() {
    return rdoOrdData;
  }

  public RadioButton getRdoOrdCodigo() {
    return rdoOrdCodigo;
  }

  public RadioButton getRdoOrdNome() {
    return rdoOrdNome;
  }

  public Panel getPanel1() {
    return panel1;
  }

  public TextFieldData getTxtDataFinal() {
    return txtDataFinal;
  }

  public TextFieldData getTxtDataInicial() {
    return txtDataInicial;
  }
}
