/*
 * Builds and runs the criteria screen for the "Resumo Por Parcelamento" report. The constructor
 * lays out a fixed-position Swing form with range filters for document type, entity, document
 * number, issue date, entry/exit date, due date and calculation parameter, two operation combos
 * and an entity criteria panel. initComponents places every component by pixel bounds, binds each
 * code field and its description label into paired ControleDeNavegacao objects that the ButtonList
 * lookups fill, and fetches the DAOs and BOs. The combos stay empty until windowLoad fills them
 * from stored legends, and executaImprimir reads their selected items. executaImprimir then
 * records header parameters and, inside a MultitecSwingThread, passes every filter to
 * SRF8012BO.getDadosRelatorio, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8012BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Extends TelaRelatorio, which supplies the report-name field, addParametro/getParametros and the
 * print field used below.
 */
public class SRF8012 extends sam.cliente.swing.kernel.componentes.tela.TelaRelatorio {

  /**
   * The whole form is built during construction, so every field, DAO and navigation control exists
   * before windowLoad or executaImprimir can use them. The report name set afterwards is the text
   * executaImprimir sends as TITULO_RELATORIO unless the user changes it.
   */
  public SRF8012(Frame frame) {
    super(frame);
    setTitle("SRF8012 - Resumo por Parcelamento");
    initComponents();

    super.getTxtNomeRelatorio().setText("Resumo Por Parcelamento");
  }

  /**
   * All components are created first and then placed with null layouts and explicit bounds. Every
   * position is therefore a pixel offset from its parent's top-left corner, border included, and
   * moving one field by hand may require shifting its neighbours too.
   */
  protected void initComponents() {
    panel1 = new Panel();
    cmbEa01oper = new ComboBox();
    cmbEa01tipooper = new ComboBox();
    panel6 = new Panel();
    rdoVctoN = new RadioButton();
    rdoVctoR = new RadioButton();
    txtDtVctoIni = new TextFieldData();
    txtDtVctoFin = new TextFieldData();
    lblDa02DtVctoFim3 = new Label();
    lblDa02DtVctoIni3 = new Label();
    panel3 = new Panel();
    panel9 = new Panel();
    nvgAb15I = new TextFieldNavegacao();
    lblAb15DescrI = new Label();
    btlAb15 = new ButtonList();
    nvgAb15F = new TextFieldNavegacao();
    lblAb15DescrF = new Label();
    label2 = new Label();
    label3 = new Label();
    panel5 = new Panel();
    label4 = new Label();
    label5 = new Label();
    txtNumDocIni = new TextFieldInteger();
    txtNumDocFin = new TextFieldInteger();
    pnlDatas2 = new Panel();
    lblDa02DtVctoIni2 = new Label();
    lblDa02DtVctoFim2 = new Label();
    txtDtEmisIni = new TextFieldData();
    txtDtEmisFim = new TextFieldData();
    pnlDatas = new Panel();
    lblDa02DtVctoIni = new Label();
    txtDtESIni = new TextFieldData();
    lblDa02DtVctoFim = new Label();
    txtDtESFin = new TextFieldData();
    pnlParametroCalculo = new Panel();
    label8 = new Label();
    nvgAb18Ini = new TextFieldNavegacao();
    lblAb18descrInicial = new Label();
    label9 = new Label();
    nvgAb18Fin = new TextFieldNavegacao();
    lblAb18descrFinal = new Label();
    btlAb18 = new ButtonList();
    pnlControleAa80 = new Panel();
    labelAa80codigoIni = new Label();
    nvgAb80I = new TextFieldNavegacao();
    labelAa80codigoFin = new Label();
    nvgAb80F = new TextFieldNavegacao();
    btlAb80 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
    lblAa80naI = new Label();
    lblAa80naF = new Label();
    pnlCriteriosSelecao = new Panel();
    pnlCriterioEnt = new sam.cliente.swing.kernel.componentes.compostos.PanelCriterio();

    // The group stays local; the radio buttons are added to it only after pack, near the end of
    // this method.
    ButtonGroup tipoVencimento = new ButtonGroup();

    Container contentPane = getContentPane();
    // With a null layout the content pane cannot compute its own preferred size, so pack would
    // have nothing to size from; the loop at the end of this method supplies that size.
    contentPane.setLayout(null);
    panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP));
    panel1.setLayout(null);
    panel1.add(cmbEa01oper);
    cmbEa01oper.setBounds(8, 20, 207, 21);
    panel1.add(cmbEa01tipooper);
    cmbEa01tipooper.setBounds(8, 47, 207, 21);
    // Preferred size is taken as the furthest right and bottom edge of any child. For panel1 the
    // combos end at x 8+207=215 and y 47+21=68, giving 215x68 before the panel's right and bottom
    // insets are added.
    Dimension dimPanel1 = new Dimension();
    for (int i = 0; i < panel1.getComponentCount(); i++) {
      Rectangle bounds = panel1.getComponent(i).getBounds();
      dimPanel1.width = Math.max(bounds.x + bounds.width, dimPanel1.width);
      dimPanel1.height = Math.max(bounds.y + bounds.height, dimPanel1.height);
    }
    // Only the right and bottom insets are added, because the children's x and y coordinates
    // already include the left and top border space.
    Insets insPanel1 = panel1.getInsets();
    dimPanel1.width += insPanel1.right;
    dimPanel1.height += insPanel1.bottom;
    panel1.setMinimumSize(dimPanel1);
    panel1.setPreferredSize(dimPanel1);
    contentPane.add(panel1);
    // These explicit bounds, not the preferred size computed above, set where the panel sits and
    // how large it is inside the null-layout content pane.
    panel1.setBounds(2, 2, 223, 76);
    panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
    panel6.setLayout(null);
    rdoVctoN.setText("Nominal");
    // Nominal is the starting choice, so unless the user switches, executaImprimir sends "VCTO
    // NOMINAL" and passes true as the due-type flag.
    rdoVctoN.setSelected(true);
    rdoVctoN.setSelectDefault(true);
    panel6.add(rdoVctoN);
    // The width and height come from the button's preferred size, so the bounds follow its text;
    // only the top-left point is fixed.
    rdoVctoN.setBounds(new Rectangle(new Point(8, 13), rdoVctoN.getPreferredSize()));
    rdoVctoR.setText("Real");
    panel6.add(rdoVctoR);
    rdoVctoR.setBounds(new Rectangle(new Point(70, 13), rdoVctoR.getPreferredSize()));
    // The default due range spans 01/01/1900 to 31/12/2099, in day/month/year order, which leaves
    // the due date effectively unfiltered until the user narrows it.
    txtDtVctoIni.setText("01/01/1900");
    panel6.add(txtDtVctoIni);
    txtDtVctoIni.setBounds(38, 34, 100, 20);
    txtDtVctoFin.setText("31/12/2099");
    panel6.add(txtDtVctoFin);
    txtDtVctoFin.setBounds(38, 57, 100, 20);
    lblDa02DtVctoFim3.setText("Final");
    panel6.add(lblDa02DtVctoFim3);
    lblDa02DtVctoFim3.setBounds(8, 62, 22, 14);
    lblDa02DtVctoIni3.setText("Inicial");
    panel6.add(lblDa02DtVctoIni3);
    lblDa02DtVctoIni3.setBounds(8, 39, 27, 14);
    Dimension dimPanel6 = new Dimension();
    for (int i = 0; i < panel6.getComponentCount(); i++) {
      Rectangle bounds = panel6.getComponent(i).getBounds();
      dimPanel6.width = Math.max(bounds.x + bounds.width, dimPanel6.width);
      dimPanel6.height = Math.max(bounds.y + bounds.height, dimPanel6.height);
    }
    Insets insPanel6 = panel6.getInsets();
    dimPanel6.width += insPanel6.right;
    dimPanel6.height += insPanel6.bottom;
    panel6.setMinimumSize(dimPanel6);
    panel6.setPreferredSize(dimPanel6);
    contentPane.add(panel6);
    panel6.setBounds(2, 248, 147, 85);
    panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
    panel3.setLayout(null);
    panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
    panel9.setLayout(null);
    // The document-type code fields accept at most five characters, matching the width reserved
    // for them.
    nvgAb15I.setMaxLength(5);
    panel9.add(nvgAb15I);
    nvgAb15I.setBounds(38, 17, 64, 20);
    lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel9.add(lblAb15DescrI);
    lblAb15DescrI.setBounds(104, 17, 144, 20);
    panel9.add(btlAb15);
    // The lookup button sits to the right of both code rows and spans them vertically (y 25 to
    // 56), because one ButtonList serves the initial and final rows together.
    btlAb15.setBounds(251, 25, 40, 31);
    nvgAb15F.setMaxLength(5);
    panel9.add(nvgAb15F);
    nvgAb15F.setBounds(38, 42, 64, 20);
    lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel9.add(lblAb15DescrF);
    lblAb15DescrF.setBounds(104, 42, 144, 20);
    label2.setText("Inicial");
    panel9.add(label2);
    label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));
    label3.setText("Final");
    panel9.add(label3);
    label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));
    // Same extent-plus-insets sizing as above, applied to the document-type sub-panel before it is
    // nested inside panel3.
    Dimension dimPanel9 = new Dimension();
    for (int i = 0; i < panel9.getComponentCount(); i++) {
      Rectangle bounds = panel9.getComponent(i).getBounds();
      dimPanel9.width = Math.max(bounds.x + bounds.width, dimPanel9.width);
      dimPanel9.height = Math.max(bounds.y + bounds.height, dimPanel9.height);
    }
    Insets insPanel9 = panel9.getInsets();
    dimPanel9.width += insPanel9.right;
    dimPanel9.height += insPanel9.bottom;
    panel9.setMinimumSize(dimPanel9);
    panel9.setPreferredSize(dimPanel9);
    panel3.add(panel9);
    panel9.setBounds(6, 15, 298, 70);
    panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP));
    panel5.setLayout(null);
    label4.setText("Final");
    panel5.add(label4);
    label4.setBounds(8, 48, 22, 14);
    label5.setText("Inicial");
    panel5.add(label5);
    label5.setBounds(8, 23, 27, 14);
    // Both number fields are capped at 999999999. Their defaults of 0 and 999999999 cover the full
    // allowed range, so the document number is unfiltered by default.
    txtNumDocIni.setMaxValue(999999999L);
    txtNumDocIni.setText("0");
    panel5.add(txtNumDocIni);
    // Width and height come from the field's preferred size; only the top-left point (38,16) is
    // fixed.
    txtNumDocIni.setBounds(new Rectangle(new Point(38, 16),
        txtNumDocIni.getPreferredSize()));
    txtNumDocFin.setMaxValue(999999999L);
    txtNumDocFin.setText("999999999");
    panel5.add(txtNumDocFin);
    txtNumDocFin.setBounds(new Rectangle(new Point(38, 41),
        txtNumDocFin.getPreferredSize()));
    Dimension dimPanel5 = new Dimension();
    for (int i = 0; i < panel5.getComponentCount(); i++) {
      Rectangle bounds = panel5.getComponent(i).getBounds();
      dimPanel5.width = Math.max(bounds.x + bounds.width, dimPanel5.width);
      dimPanel5.height = Math.max(bounds.y + bounds.height, dimPanel5.height);
    }
    Insets insPanel5 = panel5.getInsets();
    dimPanel5.width += insPanel5.right;
    dimPanel5.height += insPanel5.bottom;
    panel5.setMinimumSize(dimPanel5);
    panel5.setPreferredSize(dimPanel5);
    panel3.add(panel5);
    panel5.setBounds(303, 15, 114, 70);
    // The issue-date panel comes third in panel3's row, starting at x 416, where the number
    // panel's right edge ends (303+114=417, overlapping by one pixel).
    pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP));
    pnlDatas2.setLayout(null);
    lblDa02DtVctoIni2.setText("Inicial");
    pnlDatas2.add(lblDa02DtVctoIni2);
    lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23),
        lblDa02DtVctoIni2.getPreferredSize()));
    lblDa02DtVctoFim2.setText("Final");
    pnlDatas2.add(lblDa02DtVctoFim2);
    lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48),
        lblDa02DtVctoFim2.getPreferredSize()));
    // Issue dates default to the same wide 1900 to 2099 span as the due dates.
    txtDtEmisIni.setText("01/01/1900");
    pnlDatas2.add(txtDtEmisIni);
    txtDtEmisIni.setBounds(38, 17, 100, 20);
    txtDtEmisFim.setText("31/12/2099");
    pnlDatas2.add(txtDtEmisFim);
    txtDtEmisFim.setBounds(38, 42, 100, 20);
    Dimension dimPnlDatas2 = new Dimension();
    for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
      Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
      dimPnlDatas2.width = Math.max(bounds.x + bounds.width, dimPnlDatas2.width);
      dimPnlDatas2.height = Math.max(bounds.y + bounds.height, dimPnlDatas2.height);
    }
    Insets insPnlDatas2 = pnlDatas2.getInsets();
    dimPnlDatas2.width += insPnlDatas2.right;
    dimPnlDatas2.height += insPnlDatas2.bottom;
    pnlDatas2.setMinimumSize(dimPnlDatas2);
    pnlDatas2.setPreferredSize(dimPnlDatas2);
    panel3.add(pnlDatas2);
    pnlDatas2.setBounds(416, 15, 145, 70);
    pnlDatas.setBorder(new TitledBorder(null, "Entrada/Saída", TitledBorder.LEADING, TitledBorder.TOP));
    pnlDatas.setLayout(null);
    lblDa02DtVctoIni.setText("Inicial");
    pnlDatas.add(lblDa02DtVctoIni);
    lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22),
        lblDa02DtVctoIni.getPreferredSize()));
    // Unlike the other date fields in the form, this start field gets no initial text here.
    pnlDatas.add(txtDtESIni);
    // The width is fixed at 100 while the height follows the field's preferred height, so the row
    // height adapts to the component's font.
    txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);
    lblDa02DtVctoFim.setText("Final");
    pnlDatas.add(lblDa02DtVctoFim);
    lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48),
        lblDa02DtVctoFim.getPreferredSize()));
    txtDtESFin.setText("31/12/2099");
    pnlDatas.add(txtDtESFin);
    txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);
    Dimension dimPnlDatas = new Dimension();
    for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
      Rectangle bounds = pnlDatas.getComponent(i).getBounds();
      dimPnlDatas.width = Math.max(bounds.x + bounds.width, dimPnlDatas.width);
      dimPnlDatas.height = Math.max(bounds.y + bounds.height, dimPnlDatas.height);
    }
    Insets insPnlDatas = pnlDatas.getInsets();
    dimPnlDatas.width += insPnlDatas.right;
    dimPnlDatas.height += insPnlDatas.bottom;
    pnlDatas.setMinimumSize(dimPnlDatas);
    pnlDatas.setPreferredSize(dimPnlDatas);
    panel3.add(pnlDatas);
    pnlDatas.setBounds(560, 15, 144, 70);
    // The calculation-parameter panel sits in its own row below the four range panels and uses
    // wide description labels (539 px) for the long Ab18 descriptions.
    pnlParametroCalculo.setBorder(new TitledBorder(null, "Parâmetro de Cálculo", TitledBorder.LEADING, TitledBorder.TOP));
    pnlParametroCalculo.setLayout(null);
    label8.setText("Inicial");
    pnlParametroCalculo.add(label8);
    label8.setBounds(7, 25, 30, 14);
    nvgAb18Ini.setMaxLength(5);
    pnlParametroCalculo.add(nvgAb18Ini);
    nvgAb18Ini.setBounds(37, 19, 64, 20);
    lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlParametroCalculo.add(lblAb18descrInicial);
    lblAb18descrInicial.setBounds(103, 19, 539, 20);
    label9.setText("Final");
    pnlParametroCalculo.add(label9);
    label9.setBounds(7, 50, 30, 14);
    nvgAb18Fin.setMaxLength(5);
    pnlParametroCalculo.add(nvgAb18Fin);
    nvgAb18Fin.setBounds(37, 44, 64, 20);
    lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlParametroCalculo.add(lblAb18descrFinal);
    lblAb18descrFinal.setBounds(103, 44, 539, 20);
    pnlParametroCalculo.add(btlAb18);
    // The lookup button is placed after the description labels at x 649 and serves both the
    // initial and final rows.
    btlAb18.setBounds(649, 25, 38, 31);
    Dimension dimPnlParametroCalculo = new Dimension();
    for (int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
      Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
      dimPnlParametroCalculo.width = Math.max(bounds.x + bounds.width, dimPnlParametroCalculo.width);
      dimPnlParametroCalculo.height = Math.max(bounds.y + bounds.height, dimPnlParametroCalculo.height);
    }
    Insets insPnlParametroCalculo = pnlParametroCalculo.getInsets();
    dimPnlParametroCalculo.width += insPnlParametroCalculo.right;
    dimPnlParametroCalculo.height += insPnlParametroCalculo.bottom;
    pnlParametroCalculo.setMinimumSize(dimPnlParametroCalculo);
    pnlParametroCalculo.setPreferredSize(dimPnlParametroCalculo);
    panel3.add(pnlParametroCalculo);
    // It spans almost the full width of panel3 (697 of 709) at y 85, directly under the 70 px tall
    // row of range panels placed at y 15.
    pnlParametroCalculo.setBounds(6, 85, 697, 74);
    // panel3 is sized only after its five nested panels have their final bounds, because its
    // extent loop reads those bounds.
    Dimension dimPanel3 = new Dimension();
    for (int i = 0; i < panel3.getComponentCount(); i++) {
      Rectangle bounds = panel3.getComponent(i).getBounds();
      dimPanel3.width = Math.max(bounds.x + bounds.width, dimPanel3.width);
      dimPanel3.height = Math.max(bounds.y + bounds.height, dimPanel3.height);
    }
    Insets insPanel3 = panel3.getInsets();
    dimPanel3.width += insPanel3.right;
    dimPanel3.height += insPanel3.bottom;
    panel3.setMinimumSize(dimPanel3);
    panel3.setPreferredSize(dimPanel3);
    contentPane.add(panel3);
    // panel3 fills the middle band of the window, between the top row (operation and entities,
    // ending near y 78) and the bottom row starting at y 248.
    panel3.setBounds(2, 80, 709, 166);
    pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
    pnlControleAa80.setLayout(null);
    labelAa80codigoIni.setText("Inicial");
    pnlControleAa80.add(labelAa80codigoIni);
    labelAa80codigoIni.setBounds(new Rectangle(new Point(7, 26),
        labelAa80codigoIni.getPreferredSize()));
    // Entity codes accept up to ten characters, twice the length allowed for the document-type and
    // parameter codes.
    nvgAb80I.setMaxLength(10);
    pnlControleAa80.add(nvgAb80I);
    nvgAb80I.setBounds(36, 20, 99, nvgAb80I.getPreferredSize().height);
    labelAa80codigoFin.setText("Final");
    pnlControleAa80.add(labelAa80codigoFin);
    labelAa80codigoFin.setBounds(new Rectangle(new Point(7, 51),
        labelAa80codigoFin.getPreferredSize()));
    nvgAb80F.setMaxLength(10);
    pnlControleAa80.add(nvgAb80F);
    nvgAb80F.setBounds(36, 45, 99, nvgAb80F.getPreferredSize().height);
    pnlControleAa80.add(btlAb80);
    // The entity lookup button sits at x 435, just past the 293 px name labels that start at x 137
    // (137+293=430).
    btlAb80.setBounds(435, 25, 40, 31);
    lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlControleAa80.add(lblAa80naI);
    lblAa80naI.setBounds(137, 20, 293, 20);
    lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlControleAa80.add(lblAa80naF);
    lblAa80naF.setBounds(137, 45, 293, 20);
    Dimension dimPnlControleAa80 = new Dimension();
    for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
      Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
      dimPnlControleAa80.width = Math.max(bounds.x + bounds.width, dimPnlControleAa80.width);
      dimPnlControleAa80.height = Math.max(bounds.y + bounds.height, dimPnlControleAa80.height);
    }
    Insets insPnlControleAa80 = pnlControleAa80.getInsets();
    dimPnlControleAa80.width += insPnlControleAa80.right;
    dimPnlControleAa80.height += insPnlControleAa80.bottom;
    pnlControleAa80.setMinimumSize(dimPnlControleAa80);
    pnlControleAa80.setPreferredSize(dimPnlControleAa80);
    contentPane.add(pnlControleAa80);
    pnlControleAa80.setBounds(227, 2, 484, 76);
    pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
    pnlCriteriosSelecao.setLayout(null);
    pnlCriteriosSelecao.add(pnlCriterioEnt);
    // The criteria component gets fixed bounds of 550x115; the surrounding panel's size is derived
    // from these bounds below.
    pnlCriterioEnt.setBounds(5, 15, 550, 115);
    Dimension dimPnlCriteriosSelecao = new Dimension();
    for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
      Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
      dimPnlCriteriosSelecao.width = Math.max(bounds.x + bounds.width, dimPnlCriteriosSelecao.width);
      dimPnlCriteriosSelecao.height = Math.max(bounds.y + bounds.height, dimPnlCriteriosSelecao.height);
    }
    Insets insPnlCriteriosSelecao = pnlCriteriosSelecao.getInsets();
    dimPnlCriteriosSelecao.width += insPnlCriteriosSelecao.right;
    dimPnlCriteriosSelecao.height += insPnlCriteriosSelecao.bottom;
    pnlCriteriosSelecao.setMinimumSize(dimPnlCriteriosSelecao);
    pnlCriteriosSelecao.setPreferredSize(dimPnlCriteriosSelecao);
    contentPane.add(pnlCriteriosSelecao);
    pnlCriteriosSelecao.setBounds(150, 248, 561, 136);
    // The content pane's preferred size comes from its direct children: panel3 reaches x 2+709=711
    // and the criteria panel reaches y 248+136=384, so 711x384 plus the right and bottom insets.
    // pack relies on this size.
    Dimension dimContentPane = new Dimension();
    for (int i = 0; i < contentPane.getComponentCount(); i++) {
      Rectangle bounds = contentPane.getComponent(i).getBounds();
      dimContentPane.width = Math.max(bounds.x + bounds.width, dimContentPane.width);
      dimContentPane.height = Math.max(bounds.y + bounds.height, dimContentPane.height);
    }
    Insets insContentPane = contentPane.getInsets();
    dimContentPane.width += insContentPane.right;
    dimContentPane.height += insContentPane.bottom;
    contentPane.setMinimumSize(dimContentPane);
    contentPane.setPreferredSize(dimContentPane);
    // pack must run after the content pane's preferred size is set, or the dialog would be sized
    // from an empty preferred size; then the window is positioned relative to its owner frame.
    pack();
    setLocationRelativeTo(getOwner());

    // Joining the group makes Nominal and Real mutually exclusive, so exactly one due-date type
    // reaches executaImprimir.
    tipoVencimento.add(rdoVctoN);
    tipoVencimento.add(rdoVctoR);

    //Inicializa os Daos
    aa131Dao = RootDAO.factory.getAa131DAO();
    // The DAOs and BOs come from the shared factories and are kept in fields for windowLoad and
    // executaImprimir.
    ab03Dao = RootDAO.factory.getAb03DAO();

    //Inicializa os BOs
    ab01bo = ProcessoMultitec.factory.getAb01BO();
    srfBo = ProcessoMultitec.factory.getSRFBO();

    //Setando os valores default para os campos
    txtDtEmisIni.setExibeDefault(true);
    // This applies to the issue pair, the final entry/exit date and both due dates; txtDtESIni is
    // not in this list.
    txtDtEmisFim.setExibeDefault(true);
    txtDtESFin.setExibeDefault(true);
    txtDtVctoIni.setExibeDefault(true);
    txtDtVctoFin.setExibeDefault(true);

    // Each range end has its own ControleDeNavegacao over the same entity class, binding the code
    // field to the code property and the label to the name property, so the initial and final rows
    // are filled independently.
    controleAb15Ini = new ControleDeNavegacao(Ab15.class);
    controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
    controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

    controleAb15Fin = new ControleDeNavegacao(Ab15.class);
    controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
    controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
    
    // Columns are given as "property;Header" strings, and both controls are passed so a row chosen
    // from the list can fill either end of the range.
    btlAb15.configurarButtonList(this, "Tipos de Documentos",
        new String[] {"ab15codigo;Código", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

    controleAb80Ini = new ControleDeNavegacao(Ab80.class);
    controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
    controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

    controleAb80Fin = new ControleDeNavegacao(Ab80.class);
    controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
    controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

    // The same pattern as the document-type lookup, over Ab80 with code and short-name columns.
    btlAb80.configurarButtonList(this, "Entidades", new String[] {
        "ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80Ini,
        controleAb80Fin);

    // The criteria panel is filled with the result of ab03Dao.findToEntidade();
    // Boolean.TRUE.booleanValue() is simply the literal true.
    pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(),
        Boolean.TRUE.booleanValue());

    //Painel de controle para os parametros de calculo
    controleAb18Ini = new ControleDeNavegacao(Ab18.class);
    // The calculation-parameter range uses the same paired-control pattern over Ab18 with code and
    // description properties.
    controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
    controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

    controleAb18Fin = new ControleDeNavegacao(Ab18.class);
    controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
    controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

    btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] {
        "ab18codigo;Código", "ab18descr;Descrição"}, controleAb18Ini,
        controleAb18Fin);
        
    // Focus starts on the operation combo. The TAB order below follows the form from top-left to
    // bottom-right and ends with the due-date fields, so any new field must also be added to that
    // list to be reachable by TAB.
    setComponenteFocoInicial(cmbEa01oper);

    //Define a ordem em que os componentes receberão o foco através da tecla TAB
    super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb80I, nvgAb80F, nvgAb15I,
        nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni,
        txtDtEmisFim, txtDtESIni, txtDtESFin,
        nvgAb18Ini, nvgAb18Fin, rdoVctoN, rdoVctoR, txtDtVctoIni, txtDtVctoFin);
  }

  /**
   * Links each initial/final control pair through inicialFinal and loads the combo items from the
   * database. The combos have no items before this runs.
   */
  protected void windowLoad() {
    // One call per range pair: document types, entities and calculation parameters.
    ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
    ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
    ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);

    //Carregando os campos combo box com os valores setados no banco.

    cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
    // Both combos are filled from the stored legend lists for their column names, so the available
    // options depend on database content, not code.
    cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
    // "99-Todas" is appended after the stored legends, so it is always the last operation-type
    // option.
    cmbEa01tipooper.addItem("99-Todas");

  }

  /**
   * Header parameters are recorded on the calling thread before the background work starts. Both
   * combos must have a selected item, because toString is called on each selection directly.
   */
  protected void executaImprimir() throws Exception {

    addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
    addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
    // The due-type text goes to the report header, while the same choice also travels to the BO as
    // a boolean below.
    addParametro("VCTO", rdoVctoN.isSelected() ? "VCTO NOMINAL" : "VCTO REAL");

    // The report data is gathered inside a MultitecSwingThread showing "Aguarde...", and
    // iniciaExecucao starts it. The anonymous subclass reads the form fields directly from this
    // screen.
    new MultitecSwingThread("Aguarde...", true) {
      public boolean execucao() throws Exception, ThreadCanceladaException {
        SRF8012BO srf8012BO = ProcessoMultitec.factory.getSRF8012BO();
        // The thread's control object is handed to the BO; execucao declares
        // ThreadCanceladaException, which is the path a cancelled run takes out.
        srf8012BO.setControleThread(getControleThread());

        // The operation code is read with getStartNumber(1) from the selected combo item.
        int oper = cmbEa01oper.getStartNumber(1).intValue();
        int tipoOper = 0;

        // The two-character read is tried first, and only when it returns null does the
        // one-character read set tipoOper. The "99-Todas" item appended in windowLoad begins with
        // two digits.
        if(cmbEa01tipooper.getStartNumber(2) == null){
          tipoOper = cmbEa01tipooper.getStartNumber(1).intValue();
        } else {
          tipoOper = cmbEa01tipooper.getStartNumber(2).intValue();
        }

        // Arguments are positional, so their order must match getDadosRelatorio exactly; swapping
        // two dates would silently change the filter. The ButtonLists and the criteria panel
        // supply ready where-clauses, the entry/exit range is turned into a clause by srfBo, and
        // the other ranges go as raw values.
        print = srf8012BO.getDadosRelatorio(
            //Campo Combo box operação
            oper, tipoOper,
            //Campo ButtonList Tipo de Documentos
            btlAb15.getWhereInicialFinal(),
            //Button List Entidades
            btlAb80.getWhereInicialFinal(),
            //Intervalo para número do documento
            txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
            //Intervalo da data de emissão.
            txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
            //Parametros de Calculo
            btlAb18.getWhereInicialFinal(),
            //Intervalo Entrada/Saída
            srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
            //Intervalo de vencimento
            txtDtVctoIni.getValorDate(), txtDtVctoFin.getValorDate(),
            //Tipo de vencimento
            rdoVctoN.isSelected(),
            //Critério de Seleção - Entidades
            pnlCriterioEnt.getSqlWhereEntidade("AND"), getParametros());        

        // Returning true reports a normal finish to the thread framework once print has been
        // assigned.
        return true;
      }
    }.iniciaExecucao();

  }

  /**
   * Component fields are all created in initComponents, so they are null before the constructor
   * calls it.
   */
  private Panel panel1;
  private ComboBox cmbEa01oper;
  private ComboBox cmbEa01tipooper;
  private Panel panel6;
  private RadioButton rdoVctoN;
  private RadioButton rdoVctoR;
  private TextFieldData txtDtVctoIni;
  private TextFieldData txtDtVctoFin;
  private Label lblDa02DtVctoFim3;
  private Label lblDa02DtVctoIni3;
  private Panel panel3;
  private Panel panel9;
  private TextFieldNavegacao nvgAb15I;
  private Label lblAb15DescrI;
  private ButtonList btlAb15;
  private TextFieldNavegacao nvgAb15F;
  private Label lblAb15DescrF;
  private Label label2;
  private Label label3;
  private Panel panel5;
  private Label label4;
  private Label label5;
  private TextFieldInteger txtNumDocIni;
  private TextFieldInteger txtNumDocFin;
  private Panel pnlDatas2;
  private Label lblDa02DtVctoIni2;
  private Label lblDa02DtVctoFim2;
  private TextFieldData txtDtEmisIni;
  private TextFieldData txtDtEmisFim;
  private Panel pnlDatas;
  private Label lblDa02DtVctoIni;
  private TextFieldData txtDtESIni;
  private Label lblDa02DtVctoFim;
  private TextFieldData txtDtESFin;
  private Panel pnlParametroCalculo;
  private Label label8;
  private TextFieldNavegacao nvgAb18Ini;
  private Label lblAb18descrInicial;
  private Label label9;
  private TextFieldNavegacao nvgAb18Fin;
  private Label lblAb18descrFinal;
  private ButtonList btlAb18;
  private Panel pnlControleAa80;
  private Label labelAa80codigoIni;
  private TextFieldNavegacao nvgAb80I;
  private Label labelAa80codigoFin;
  private TextFieldNavegacao nvgAb80F;
  private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb80;
  private Label lblAa80naI;
  private Label lblAa80naF;
  private Panel pnlCriteriosSelecao;
  private sam.cliente.swing.kernel.componentes.compostos.PanelCriterio pnlCriterioEnt;
  
  //Atributos adicionais
  private sam.dao.cas.Aa131DAO aa131Dao;
  /**
   * These service objects are assigned in initComponents and used by windowLoad and
   * executaImprimir.
   */
  private sam.dao.cgs.Ab03DAO ab03Dao;
  private sam.business.cgs.Ab01BO ab01bo;
  private sam.business.srf.SRFBO srfBo;
  /**
   * The navigation controls come in initial/final pairs per entity. windowLoad links each pair,
   * and the matching ButtonList fills both ends.
   */
  private ControleDeNavegacao controleAb80Ini;
  private ControleDeNavegacao controleAb80Fin;
  private ControleDeNavegacao controleAb15Ini;
  private ControleDeNavegacao controleAb15Fin;
  private ControleDeNavegacao controleAb18Ini;
  private ControleDeNavegacao controleAb18Fin;

  /**
   * @return Returns the btlAb15.
   */
  public ButtonList getBtlAb15() {
    // The getters return the live components and services, so callers share state with this screen
    // rather than a snapshot.
    return btlAb15;
  }

  /**
   * @return Returns the cmbEa01oper.
   */
  public ComboBox getCmbEa01oper() {
    // The selected item of this combo is what executaImprimir parses into the operation code.
    return cmbEa01oper;
  }

  /**
   * @return Returns the cmbEa01tipooper.
   */
  public ComboBox getCmbEa01tipooper() {
    // Its last item is always the "99-Todas" entry added in windowLoad.
    return cmbEa01tipooper;
  }

  /**
   * @return Returns the label2.
   */
  public Label getLabel2() {
    return label2;
  }

  /**
   * @return Returns the label3.
   */
  public Label getLabel3() {
    return label3;
  }

  /**
   * @return Returns the label4.
   */
  public Label getLabel4() {
    return label4;
  }

  /**
   * @return Returns the txtDtVctoIni.
   */
  public TextFieldData getTxtDtVctoIni() {
    return txtDtVctoIni;
  }

  /**
   * @return Returns the txtDtVctoFin.
   */
  public TextFieldData getTxtDtVctoFin() {
    return txtDtVctoFin;
  }

  /**
   * @return Returns the lblDa02DtVctoFim3.
   */
  public Label getLblDa02DtVctoFim3() {
    return lblDa02DtVctoFim3;
  }

  /**
   * @return Returns the lblDa02DtVctoIni3.
   */
  public Label getLblDa02DtVctoIni3() {
    return lblDa02DtVctoIni3;
  }

  /**
   * @return Returns the label5.
   */
  public Label getLabel5() {
    return label5;
  }

  /**
   * @return Returns the labelAa80codigoFin.
   */
  public Label getLabelAa80codigoFin() {
    return labelAa80codigoFin;
  }

  /**
   * @return Returns the labelAa80codigoIni.
   */
  public Label getLabelAa80codigoIni() {
    return labelAa80codigoIni;
  }

  /**
   * @return Returns the lblAa80naF.
   */
  public Label getLblAa80naF() {
    return lblAa80naF;
  }

  /**
   * @return Returns the lblAa80naI.
   */
  public Label getLblAa80naI() {
    return lblAa80naI;
  }

  /**
   * @return Returns the lblAb15DescrF.
   */
  public Label getLblAb15DescrF() {
    return lblAb15DescrF;
  }

  /**
   * @return Returns the lblAb15DescrI.
   */
  public Label getLblAb15DescrI() {
    return lblAb15DescrI;
  }

  /**
   * @return Returns the lblDa02DtVctoFim.
   */
  public Label getLblDa02DtVctoFim() {
    return lblDa02DtVctoFim;
  }

  /**
   * @return Returns the lblDa02DtVctoFim2.
   */
  public Label getLblDa02DtVctoFim2() {
    return lblDa02DtVctoFim2;
  }

  /**
   * @return Returns the lblDa02DtVctoIni.
   */
  public Label getLblDa02DtVctoIni() {
    return lblDa02DtVctoIni;
  }

  /**
   * @return Returns the lblDa02DtVctoIni2.
   */
  public Label getLblDa02DtVctoIni2() {
    return lblDa02DtVctoIni2;
  }

  /**
   * @return Returns the nvgAb15F.
   */
  public TextFieldNavegacao getNvgAb15F() {
    return nvgAb15F;
  }

  /**
   * @return Returns the aa131Dao.
   */
  public Aa131DAO getAa131Dao() {
    // This DAO supplies the legend lists that fill both combos in windowLoad.
    return aa131Dao;
  }

  /**
   * @return Returns the ab01bo.
   */
  public Ab01BO getAb01bo() {
    return ab01bo;
  }

  /**
   * @return Returns the btlAb80.
   */
  public ButtonList getBtlAb80() {
    return btlAb80;
  }

  /**
   * @return Returns the controleAb15Fin.
   */
  public ControleDeNavegacao getControleAb15Fin() {
    return controleAb15Fin;
  }

  /**
   * @return Returns the controleAb15Ini.
   */
  public ControleDeNavegacao getControleAb15Ini() {
    return controleAb15Ini;
  }

  /**
   * @return Returns the controleAb80Fin.
   */
  public ControleDeNavegacao getControleAb80Fin() {
    return controleAb80Fin;
  }

  /**
   * @return Returns the controleAb80Ini.
   */
  public ControleDeNavegacao getControleAb80Ini() {
    return controleAb80Ini;
  }

  /**
   * @return Returns the nvgAb80F.
   */
  public TextFieldNavegacao getNvgAb80F() {
    return nvgAb80F;
  }

  /**
   * @return Returns the nvgAb80I.
   */
  public TextFieldNavegacao getNvgAb80I() {
    return nvgAb80I;
  }

  /**
   * @return Returns the nvgAb15I.
   */
  public TextFieldNavegacao getNvgAb15I() {
    return nvgAb15I;
  }

  /**
   * @return Returns the panel1.
   */
  public Panel getPanel1() {
    return panel1;
  }

  /**
   * @return Returns the panel3.
   */
  public Panel getPanel3() {
    return panel3;
  }

  /**
   * @return Returns the panel5.
   */
  public Panel getPanel5() {
    return panel5;
  }

  /**
   * @return Returns the panel6.
   */
  public Panel getPanel6() {
    return panel6;
  }

  /**
   * @return Returns the panel9.
   */
  public Panel getPanel9() {
    return panel9;
  }

  /**
   * @return Returns the pnlControleAa80.
   */
  public Panel getPnlControleAa80() {
    return pnlControleAa80;
  }

  /**
   * @return Returns the pnlDatas.
   */
  public Panel getPnlDatas() {
    return pnlDatas;
  }

  /**
   * @return Returns the rdoVctoN.
   */
  public RadioButton getRdoVctoN() {
    // Selected by default; its state decides both the VCTO header text and the boolean sent to the
    // BO.
    return rdoVctoN;
  }

  /**
   * @return Returns the rdoVctoR.
   */
  public RadioButton getRdoVctoR() {
    return rdoVctoR;
  }

  /**
   * @return Returns the srfBo.
   */
  public SRFBO getSrfBo() {
    // The same instance that builds the entry/exit where-clause in executaImprimir.
    return srfBo;
  }

  /**
   * @return Returns the pnlDatas2.
   */
  public Panel getPnlDatas2() {
    return pnlDatas2;
  }

  /**
   * @return Returns the txtDtEmisFim.
   */
  public TextFieldData getTxtDtEmisFim() {
    return txtDtEmisFim;
  }

  /**
   * @return Returns the txtDtEmisIni.
   */
  public TextFieldData getTxtDtEmisIni() {
    return txtDtEmisIni;
  }

  /**
   * @return Returns the txtDtESFin.
   */
  public TextFieldData getTxtDtESFin() {
    // Defaults to 31/12/2099 and, with txtDtESIni, forms the range passed to srfBo.getWhereDataES.
    return txtDtESFin;
  }

  /**
   * @return Returns the txtDtESIni.
   */
  public TextFieldData getTxtDtESIni() {
    return txtDtESIni;
  }

  /**
   * @return Returns the txtNumDocFin.
   */
  public TextFieldInteger getTxtNumDocFin() {
    // Holds 999999999 by default, the field's maximum value.
    return txtNumDocFin;
  }

  /**
   * @return Returns the txtNumDocIni.
   */
  public TextFieldInteger getTxtNumDocIni() {
    // Holds 0 by default, so with the final field at its maximum no document number is excluded.
    return txtNumDocIni;
  }

}
