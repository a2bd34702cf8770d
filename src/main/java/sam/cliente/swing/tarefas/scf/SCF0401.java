/*
 * Lets the user pick Da02 documents by several filters, review them in a grid and then reassign
 * them all to a chosen destination Ab02 and Ab19 record with a transaction date. The constructor
 * builds every component in initComponents, and windowLoad later pairs the initial and final
 * pickers, so windowLoad depends on those controls already existing. Mostrar sends the radio
 * choice, the range fields and the origin Ab02/Ab19 selections to the Da02 DAO on a
 * MultitecSwingThread and fills the grid, keeping a running total. Deleting rows re-sums the total
 * through the row listener. Gravar gathers the Da02 object kept in each remaining row and passes
 * the list to SCF0401BO.alterarPortadoresOperacoes.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0401BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

/**
 * Screen built on TelaProcesso; the shared state is the grid sprDa02s, whose hidden Instancia
 * column is the only link between the rows shown by Mostrar and the objects saved by Gravar.
 */
public class SCF0401 extends TelaProcesso
{

    /**
     * Every component field stays null until initComponents returns, so no other method of this
     * screen may be called before construction finishes.
     */
    public SCF0401(Frame frame)
    {
        super(frame);
        setTitle("SCF0401 - Transa\347\343o de Portadores e Opera\347\365es");
        initComponents();
    }

    /**
     * Runs in three phases: create every component, place each one by absolute bounds inside
     * null-layout panels, then bind the navigation controls, configure the grid columns and set
     * the focus order. The grid columns must exist before the controls that refer to them by
     * column name are bound.
     */
    protected void initComponents()
    {
        panel2 = new Panel();
        rdoReceber = new RadioButton();
        rdoPagar = new RadioButton();
        rdoAmbos = new RadioButton();
        panel9 = new Panel();
        nvgAb15tipoIni = new TextFieldNavegacao();
        lblAb15DescrIni = new Label();
        btlAb15 = new ButtonList();
        nvgAb15tipoFin = new TextFieldNavegacao();
        lblAb15DescrFin = new Label();
        label2 = new Label();
        label3 = new Label();
        panel4 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        panel5 = new Panel();
        label6 = new Label();
        label7 = new Label();
        txtVctoNIni = new TextFieldData();
        txtVctoNFin = new TextFieldData();
        panel3 = new Panel();
        labelDa11ent = new Label();
        labelDa11ent2 = new Label();
        nvgAb80Inicial = new TextFieldNavegacao();
        nvgAb80Final = new TextFieldNavegacao();
        lblAa80naInicial = new Label();
        lblAa80naFinal = new Label();
        btlAb80 = new ButtonList();
        scrollPane1 = new ScrollPane();
        sprDa02s = new Spread();
        btnMostrar = new Button();
        label9 = new Label();
        pnlControleDa02port = new Panel();
        labelDa02port = new Label();
        nvgAb02Atual = new TextFieldNavegacao();
        lblAb02descrA = new Label();
        labelDa02port2 = new Label();
        lblAb02descrN = new Label();
        nvgAb02Nova = new TextFieldNavegacao();
        pnlControleDa02port2 = new Panel();
        labelDa02oper2 = new Label();
        nvgAb19Nova = new TextFieldNavegacao();
        lblAb19descrN = new Label();
        labelDa02oper = new Label();
        nvgAb19Atual = new TextFieldNavegacao();
        lblAb19descrA = new Label();
        panel6 = new Panel();
        label10 = new Label();
        label11 = new Label();
        txtDtEmisI = new TextFieldData();
        txtDtEmisF = new TextFieldData();
        txtDtTransacao = new TextFieldData();
        label1 = new Label();
        btnGravar = new Button();
        txtTotal = new TextFieldDecimal();
        label8 = new Label();
        Container contentPane = getContentPane();
        // With a null layout nothing is sized automatically, so every child added below needs its
        // own setBounds call or it stays at zero size and cannot be seen.
        contentPane.setLayout(null);
        panel2.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);
        rdoReceber.setText("Receber");
        panel2.add(rdoReceber);
        rdoReceber.setBounds(new Rectangle(new Point(8, 21), rdoReceber.getPreferredSize()));
        rdoPagar.setText("Pagar");
        panel2.add(rdoPagar);
        rdoPagar.setBounds(new Rectangle(new Point(8, 41), rdoPagar.getPreferredSize()));
        rdoAmbos.setText("Ambos");
        // Ambos starts selected, so a Mostrar with no radio change sends direction code 2.
        rdoAmbos.setSelectDefault(true);
        rdoAmbos.setSelected(true);
        panel2.add(rdoAmbos);
        rdoAmbos.setBounds(new Rectangle(new Point(8, 61), rdoAmbos.getPreferredSize()));
        panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel9.setLayout(null);
        nvgAb15tipoIni.setMaxLength(5);
        panel9.add(nvgAb15tipoIni);
        nvgAb15tipoIni.setBounds(34, 17, 67, 20);
        lblAb15DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblAb15DescrIni);
        lblAb15DescrIni.setBounds(103, 17, 114, 20);
        panel9.add(btlAb15);
        btlAb15.setBounds(220, 25, 40, 31);
        nvgAb15tipoFin.setMaxLength(5);
        panel9.add(nvgAb15tipoFin);
        nvgAb15tipoFin.setBounds(34, 42, 67, 20);
        lblAb15DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblAb15DescrFin);
        lblAb15DescrFin.setBounds(103, 42, 114, 20);
        label2.setText("Inicial");
        panel9.add(label2);
        label2.setBounds(new Rectangle(new Point(6, 23), label2.getPreferredSize()));
        label3.setText("Final");
        panel9.add(label3);
        label3.setBounds(new Rectangle(new Point(6, 48), label3.getPreferredSize()));
        // Computes the panel's preferred size as the farthest right and bottom edge of its
        // children. Here lblAb15DescrFin ends at 103+114=217 and 42+20=62, while btlAb15 ends at
        // 220+40=260 and 25+31=56, so the result is at least 260 by 62 before the insets are
        // added.
        Dimension dimension = new Dimension();
        for(int i = 0; i < panel9.getComponentCount(); i++)
        {
            Rectangle rectangle = panel9.getComponent(i).getBounds();
            dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
            dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
        }

        // Only the right and bottom insets are added, because child x and y are already measured
        // from the panel's own origin and so already include the left and top borders.
        Insets insets = panel9.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel9.setMinimumSize(dimension);
        panel9.setPreferredSize(dimension);
        panel2.add(panel9);
        // The parent panel also uses a null layout, so these bounds, not the preferred size just
        // computed, decide the size shown on screen.
        panel9.setBounds(71, 15, 266, 71);
        panel4.setBorder(new TitledBorder(null, "N\372mero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);
        label4.setText("Final");
        panel4.add(label4);
        label4.setBounds(8, 49, 22, 14);
        label5.setText("Inicial");
        panel4.add(label5);
        label5.setBounds(8, 23, 27, 14);
        // The maximum matches the limit of the grid's Numero column, so any document number the
        // grid can display can also be typed as a bound.
        txtNumDocIni.setMaxValue(999999999L);
        // The defaults 0 and 999999999 cover the whole allowed range, so the number filter
        // excludes nothing until the user narrows it.
        txtNumDocIni.setText("0");
        panel4.add(txtNumDocIni);
        txtNumDocIni.setBounds(new Rectangle(new Point(39, 16), txtNumDocIni.getPreferredSize()));
        txtNumDocFin.setMaxValue(999999999L);
        txtNumDocFin.setText("999999999");
        panel4.add(txtNumDocFin);
        txtNumDocFin.setBounds(new Rectangle(new Point(39, 42), txtNumDocFin.getPreferredSize()));
        Dimension dimension1 = new Dimension();
        for(int j = 0; j < panel4.getComponentCount(); j++)
        {
            Rectangle rectangle1 = panel4.getComponent(j).getBounds();
            dimension1.width = Math.max(rectangle1.x + rectangle1.width, dimension1.width);
            dimension1.height = Math.max(rectangle1.y + rectangle1.height, dimension1.height);
        }

        Insets insets1 = panel4.getInsets();
        dimension1.width += insets1.right;
        dimension1.height += insets1.bottom;
        panel4.setMinimumSize(dimension1);
        panel4.setPreferredSize(dimension1);
        panel2.add(panel4);
        panel4.setBounds(336, 15, 115, 71);
        panel5.setBorder(new TitledBorder(null, "Vencimento Nominal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);
        label6.setText("Final");
        panel5.add(label6);
        label6.setBounds(9, 48, 22, 14);
        label7.setText("Inicial");
        panel5.add(label7);
        label7.setBounds(9, 23, 27, 14);
        // 01/01/1900 and 31/12/2099 form a wide default window, so the due-date filter excludes
        // nothing unless the user narrows it.
        txtVctoNIni.setText("01/01/1900");
        panel5.add(txtVctoNIni);
        txtVctoNIni.setBounds(39, 17, 100, (int)txtVctoNIni.getPreferredSize().getHeight());
        txtVctoNFin.setText("31/12/2099");
        panel5.add(txtVctoNFin);
        txtVctoNFin.setBounds(39, 42, 100, 20);
        Dimension dimension2 = new Dimension();
        for(int k = 0; k < panel5.getComponentCount(); k++)
        {
            Rectangle rectangle2 = panel5.getComponent(k).getBounds();
            dimension2.width = Math.max(rectangle2.x + rectangle2.width, dimension2.width);
            dimension2.height = Math.max(rectangle2.y + rectangle2.height, dimension2.height);
        }

        Insets insets2 = panel5.getInsets();
        dimension2.width += insets2.right;
        dimension2.height += insets2.bottom;
        panel5.setMinimumSize(dimension2);
        panel5.setPreferredSize(dimension2);
        panel2.add(panel5);
        panel5.setBounds(450, 15, 146, 71);
        panel3.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);
        labelDa11ent.setText("Inicial");
        panel3.add(labelDa11ent);
        labelDa11ent.setBounds(7, 22, 28, 14);
        labelDa11ent2.setText("Final");
        panel3.add(labelDa11ent2);
        labelDa11ent2.setBounds(7, 47, 28, 14);
        nvgAb80Inicial.setMaxLength(10);
        panel3.add(nvgAb80Inicial);
        nvgAb80Inicial.setBounds(36, 17, 99, 20);
        nvgAb80Final.setMaxLength(10);
        panel3.add(nvgAb80Final);
        nvgAb80Final.setBounds(36, 42, 99, 20);
        lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAa80naInicial);
        lblAa80naInicial.setBounds(138, 17, 221, 20);
        lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAa80naFinal);
        lblAa80naFinal.setBounds(138, 42, 221, 20);
        panel3.add(btlAb80);
        btlAb80.setBounds(362, 24, 40, 31);
        Dimension dimension3 = new Dimension();
        for(int l = 0; l < panel3.getComponentCount(); l++)
        {
            Rectangle rectangle3 = panel3.getComponent(l).getBounds();
            dimension3.width = Math.max(rectangle3.x + rectangle3.width, dimension3.width);
            dimension3.height = Math.max(rectangle3.y + rectangle3.height, dimension3.height);
        }

        Insets insets3 = panel3.getInsets();
        dimension3.width += insets3.right;
        dimension3.height += insets3.bottom;
        panel3.setMinimumSize(dimension3);
        panel3.setPreferredSize(dimension3);
        panel2.add(panel3);
        panel3.setBounds(595, 15, 408, 71);
        // The grid sits in a scroll pane, so a large result list scrolls inside the fixed 993 by
        // 449 area instead of resizing the window.
        scrollPane1.setViewportView(sprDa02s);
        panel2.add(scrollPane1);
        scrollPane1.setBounds(8, 180, 993, 449);
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        // The anonymous listener only forwards to btnMostrarActionPerformed, which keeps the query
        // logic in a named method.
        btnMostrar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent actionevent)
            {
                btnMostrarActionPerformed(actionevent);
            }

        });
        panel2.add(btnMostrar);
        btnMostrar.setBounds(724, 127, 100, 25);
        // Gravar processes every row still present in the grid, so the only way to leave a
        // document unchanged is to delete its row before saving, which is what this label tells
        // the user.
        label9.setText("<html><b>Os documentos que n\343o ser\343o alterados dever\343o ser exclu\355dos com F7</html></b>");
        panel2.add(label9);
        label9.setBounds(new Rectangle(new Point(10, 163), label9.getPreferredSize()));
        pnlControleDa02port.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleDa02port.setLayout(null);
        labelDa02port.setText("Origem");
        pnlControleDa02port.add(labelDa02port);
        // Width is fixed at 42 while the height follows the label's preferred height, so the text
        // can wrap or clip if it is changed.
        labelDa02port.setBounds(6, 23, 42, (int)labelDa02port.getPreferredSize().getHeight());
        nvgAb02Atual.setMaxLength(4);
        pnlControleDa02port.add(nvgAb02Atual);
        nvgAb02Atual.setBounds(56, 17, 58, 20);
        lblAb02descrA.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleDa02port.add(lblAb02descrA);
        lblAb02descrA.setBounds(117, 17, 158, 20);
        labelDa02port2.setText("Destino");
        // The destination labels are bold, unlike the origin labels, which sets the fields that
        // feed Gravar apart from those that only filter Mostrar.
        labelDa02port2.setFont(new Font("Tahoma", Font.BOLD, 11));
        pnlControleDa02port.add(labelDa02port2);
        labelDa02port2.setBounds(6, 48, 49, (int)labelDa02port2.getPreferredSize().getHeight());
        lblAb02descrN.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleDa02port.add(lblAb02descrN);
        lblAb02descrN.setBounds(117, 42, 158, 20);
        nvgAb02Nova.setMaxLength(4);
        pnlControleDa02port.add(nvgAb02Nova);
        nvgAb02Nova.setBounds(56, 42, 58, 20);
        Dimension dimension4 = new Dimension();
        for(int l1 = 0; l1 < pnlControleDa02port.getComponentCount(); l1++)
        {
            Rectangle rectangle4 = pnlControleDa02port.getComponent(l1).getBounds();
            dimension4.width = Math.max(rectangle4.x + rectangle4.width, dimension4.width);
            dimension4.height = Math.max(rectangle4.y + rectangle4.height, dimension4.height);
        }

        Insets insets4 = pnlControleDa02port.getInsets();
        dimension4.width += insets4.right;
        dimension4.height += insets4.bottom;
        pnlControleDa02port.setMinimumSize(dimension4);
        pnlControleDa02port.setPreferredSize(dimension4);
        panel2.add(pnlControleDa02port);
        pnlControleDa02port.setBounds(154, 85, 281, 70);
        pnlControleDa02port2.setBorder(new TitledBorder(null, "Opera\347\343o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleDa02port2.setLayout(null);
        labelDa02oper2.setText("Destino");
        labelDa02oper2.setFont(new Font("Tahoma", Font.BOLD, 11));
        pnlControleDa02port2.add(labelDa02oper2);
        // Same bold style as the Portador destination label, marking nvgAb19Nova as a value that
        // is written on save.
        labelDa02oper2.setBounds(6, 48, 45, (int)labelDa02oper2.getPreferredSize().getHeight());
        nvgAb19Nova.setMaxLength(2);
        pnlControleDa02port2.add(nvgAb19Nova);
        nvgAb19Nova.setBounds(53, 42, 49, 20);
        lblAb19descrN.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleDa02port2.add(lblAb19descrN);
        lblAb19descrN.setBounds(104, 42, 172, 20);
        labelDa02oper.setText("Origem");
        pnlControleDa02port2.add(labelDa02oper);
        labelDa02oper.setBounds(6, 23, 40, (int)labelDa02oper.getPreferredSize().getHeight());
        nvgAb19Atual.setMaxLength(2);
        pnlControleDa02port2.add(nvgAb19Atual);
        nvgAb19Atual.setBounds(53, 17, 49, 20);
        lblAb19descrA.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleDa02port2.add(lblAb19descrA);
        lblAb19descrA.setBounds(104, 17, 172, 20);
        Dimension dimension5 = new Dimension();
        for(int i2 = 0; i2 < pnlControleDa02port2.getComponentCount(); i2++)
        {
            Rectangle rectangle5 = pnlControleDa02port2.getComponent(i2).getBounds();
            dimension5.width = Math.max(rectangle5.x + rectangle5.width, dimension5.width);
            dimension5.height = Math.max(rectangle5.y + rectangle5.height, dimension5.height);
        }

        Insets insets5 = pnlControleDa02port2.getInsets();
        dimension5.width += insets5.right;
        dimension5.height += insets5.bottom;
        pnlControleDa02port2.setMinimumSize(dimension5);
        pnlControleDa02port2.setPreferredSize(dimension5);
        panel2.add(pnlControleDa02port2);
        pnlControleDa02port2.setBounds(438, 85, 281, 70);
        panel6.setBorder(new TitledBorder(null, "Emiss\343o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel6.setLayout(null);
        label10.setText("Final");
        panel6.add(label10);
        label10.setBounds(9, 48, 22, 14);
        label11.setText("Inicial");
        panel6.add(label11);
        label11.setBounds(9, 23, 27, 14);
        txtDtEmisI.setText("01/01/1900");
        panel6.add(txtDtEmisI);
        txtDtEmisI.setBounds(39, 17, 100, (int)txtDtEmisI.getPreferredSize().getHeight());
        txtDtEmisF.setText("31/12/2099");
        panel6.add(txtDtEmisF);
        txtDtEmisF.setBounds(39, 42, 100, 20);
        // Same bounding-box sizing as the other sub-panels; panel6 holds the emission date range
        // that Mostrar sends as its last two filter arguments.
        Dimension dimension6 = new Dimension();
        for(int j2 = 0; j2 < panel6.getComponentCount(); j2++)
        {
            Rectangle rectangle6 = panel6.getComponent(j2).getBounds();
            dimension6.width = Math.max(rectangle6.x + rectangle6.width, dimension6.width);
            dimension6.height = Math.max(rectangle6.y + rectangle6.height, dimension6.height);
        }

        Insets insets6 = panel6.getInsets();
        dimension6.width += insets6.right;
        dimension6.height += insets6.bottom;
        panel6.setMinimumSize(dimension6);
        panel6.setPreferredSize(dimension6);
        panel2.add(panel6);
        panel6.setBounds(7, 85, 146, 71);
        panel2.add(txtDtTransacao);
        // Only the height follows the preferred size; the width of 100 lines the field up with
        // btnGravar directly below it at x=901.
        txtDtTransacao.setBounds(901, 104, 100, (int)txtDtTransacao.getPreferredSize().getHeight());
        label1.setText("Data da transa\347\343o");
        panel2.add(label1);
        label1.setBounds(new Rectangle(new Point(901, 90), label1.getPreferredSize()));
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent actionevent)
            {
                btnGravarActionPerformed(actionevent);
            }

        });
        panel2.add(btnGravar);
        btnGravar.setBounds(901, 127, 100, 25);
        // Disabled because the total is always computed: Mostrar, somaDocumentos and Gravar are
        // the only places that set it.
        txtTotal.setEnabled(false);
        panel2.add(txtTotal);
        txtTotal.setBounds(868, 634, 130, 19);
        label8.setText("Total");
        panel2.add(label8);
        label8.setBounds(840, 639, 24, 14);
        // Outer panel sizing: panel3 ends farthest right at 595+408=1003, and txtTotal and label8
        // end lowest at 634+19=653 and 639+14=653, so the preferred size is 1003 by 653 plus the
        // right and bottom insets.
        Dimension dimension7 = new Dimension();
        for(int k2 = 0; k2 < panel2.getComponentCount(); k2++)
        {
            Rectangle rectangle7 = panel2.getComponent(k2).getBounds();
            dimension7.width = Math.max(rectangle7.x + rectangle7.width, dimension7.width);
            dimension7.height = Math.max(rectangle7.y + rectangle7.height, dimension7.height);
        }

        Insets insets7 = panel2.getInsets();
        dimension7.width += insets7.right;
        dimension7.height += insets7.bottom;
        panel2.setMinimumSize(dimension7);
        panel2.setPreferredSize(dimension7);
        contentPane.add(panel2);
        panel2.setBounds(3, 5, 1007, 660);
        // The content pane gets the same bounding-box preferred size, because pack below reads it;
        // without this step the null-layout pane would report no useful size.
        Dimension dimension8 = new Dimension();
        for(int l2 = 0; l2 < contentPane.getComponentCount(); l2++)
        {
            Rectangle rectangle8 = contentPane.getComponent(l2).getBounds();
            dimension8.width = Math.max(rectangle8.x + rectangle8.width, dimension8.width);
            dimension8.height = Math.max(rectangle8.y + rectangle8.height, dimension8.height);
        }

        Insets insets8 = contentPane.getInsets();
        dimension8.width += insets8.right;
        dimension8.height += insets8.bottom;
        contentPane.setMinimumSize(dimension8);
        contentPane.setPreferredSize(dimension8);
        // pack must run after the preferred sizes above are set, and setLocationRelativeTo then
        // places the packed window relative to its owner frame.
        pack();
        setLocationRelativeTo(getOwner());
        // Grouping the radios makes them mutually exclusive, which the nested choice in Mostrar
        // needs: it tests Receber, then Pagar, and treats anything else as Ambos.
        ButtonGroup buttongroup = new ButtonGroup();
        buttongroup.add(rdoReceber);
        buttongroup.add(rdoPagar);
        buttongroup.add(rdoAmbos);
        // The DAO is fetched once here and reused by every Mostrar; getDa02Dao returns null before
        // this line runs.
        da02Dao = RootDAO.factory.getDa02DAO();
        // The numeric values are set again through setValor so that getValorInteger in Mostrar
        // reads 0 and 999999999, not only the text placed earlier.
        txtNumDocIni.setValor(0);
        txtNumDocFin.setValor(999999999);
        txtVctoNIni.setExibeDefault(true);
        txtVctoNFin.setExibeDefault(true);
        txtDtTransacao.setExibeDefault(true);
        txtDtEmisI.setExibeDefault(true);
        txtDtEmisF.setExibeDefault(true);
        // Binds the origin code field and its description label to ab02codigo and ab02nome; the
        // Ab02 object selected here supplies the id filter in Mostrar.
        controleAb02portA = new ControleDeNavegacao(Ab02.class);
        controleAb02portA.adicionaComponente(nvgAb02Atual, "ab02codigo");
        controleAb02portA.adicionaComponente(lblAb02descrA, "ab02nome");
        // The override limits this picker to records with ab19grupo = 1, joined with RootDAO's
        // standard where clause for this screen's client server id; the Integer argument is not
        // used.
        controleAb19operA = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer integer)
            {
                return ParametrosWhere.createWhere((new StringBuilder()).append("ab19grupo = 1 ").append(RootDAO.getWherePadrao("AND", Ab19.class, SCF0401.this.getIdClientServer())).toString());
            }

        }
;
        controleAb19operA.adicionaComponente(nvgAb19Atual, "ab19codigo");
        controleAb19operA.adicionaComponente(lblAb19descrA, "ab19descr");
        controleAb02portN = new ControleDeNavegacao(Ab02.class);
        controleAb02portN.adicionaComponente(nvgAb02Nova, "ab02codigo");
        controleAb02portN.adicionaComponente(lblAb02descrN, "ab02nome");
        // Uses the same where clause as the origin control, so the destination list offers exactly
        // the same Ab19 records as the origin list.
        controleAb19operN = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer integer)
            {
                return ParametrosWhere.createWhere((new StringBuilder()).append("ab19grupo = 1 ").append(RootDAO.getWherePadrao("AND", Ab19.class, SCF0401.this.getIdClientServer())).toString());
            }

        }
;
        controleAb19operN.adicionaComponente(nvgAb19Nova, "ab19codigo");
        controleAb19operN.adicionaComponente(lblAb19descrN, "ab19descr");
        // The initial and final Ab15 controls are separate objects; btlAb15 receives both below
        // and turns them into the where fragment that Mostrar reads through getWhereInicialFinal.
        controleAb15tipoIni = new ControleDeNavegacao(Ab15.class);
        controleAb15tipoIni.adicionaComponente(nvgAb15tipoIni, "ab15codigo");
        controleAb15tipoIni.adicionaComponente(lblAb15DescrIni, "ab15nome");
        controleAb15tipoFin = new ControleDeNavegacao(Ab15.class);
        controleAb15tipoFin.adicionaComponente(nvgAb15tipoFin, "ab15codigo");
        controleAb15tipoFin.adicionaComponente(lblAb15DescrFin, "ab15nome");
        // Each string pairs a field with its column heading, separated by a semicolon, for the
        // list that btlAb15 shows.
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] {
            "ab15codigo;C\363digo", "ab15nome;Nome"
        }, controleAb15tipoIni, controleAb15tipoFin);
        // Same initial and final arrangement as Ab15, now for Ab80 codes shown with aa80na;
        // btlAb80 supplies the entity range to Mostrar.
        controleAb80Inicial = new ControleDeNavegacao(Ab80.class);
        controleAb80Inicial.adicionaComponente(nvgAb80Inicial, "ab80codigo");
        controleAb80Inicial.adicionaComponente(lblAa80naInicial, "aa80na");
        controleAb80Final = new ControleDeNavegacao(Ab80.class);
        controleAb80Final.adicionaComponente(nvgAb80Final, "ab80codigo");
        controleAb80Final.adicionaComponente(lblAa80naFinal, "aa80na");
        btlAb80.configurarButtonList(this, "Entidades", new String[] {
            "ab80codigo;C\363digo", "aa80na;Nome Abreviado"
        }, controleAb80Inicial, controleAb80Final);
        // After the grid removes a row, somaDocumentos re-sums the Valor column, so the total
        // always matches the rows that Gravar will save.
        sprDa02s.addSpreadRowListner(new SpreadRowAdapter() {

            @Override
            public void rowDeleted()
            {
                super.rowDeleted();
                somaDocumentos();
            }

        }
);
        // Column names double as keys: setValueAt, getValorDecimal and getValueAt look columns up
        // by these exact strings, so renaming one here breaks the matching call in Mostrar,
        // somaDocumentos or Gravar.
        sprDa02s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10).setEditavel(false));
        sprDa02s.adicionaColuna((new ColunaString(20)).setNome("Nome Abreviado").setLarguraTexto(20).setEditavel(false));
        // The range 0 to 999999999 matches the maximum set on the number range fields.
        sprDa02s.adicionaColuna((new ColunaInteger(false, true, 0L, 999999999L)).setNome("N\372mero").setLarguraTexto(7).setEditavel(false));
        sprDa02s.adicionaColuna((new ColunaString(4)).setNome("S\351rie").setLarguraTexto(5).setEditavel(false));
        sprDa02s.adicionaColuna((new ColunaString(5)).setNome("Parcela").setLarguraTexto(6).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
        sprDa02s.adicionaColuna((new ColunaString(15)).setNome("Nome").setLarguraTexto(15).setEditavel(false).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(17).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaData().setNome("Emiss\343o").setLarguraTexto(10).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setLarguraTexto(10).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Real").setLarguraTexto(10).setEditavel(false));
        // Holds the day difference computed in Mostrar from the moment of the query to each
        // nominal due date.
        sprDa02s.adicionaColuna((new ColunaInteger(false, true, 0L, 9999L)).setNome("Dias a Vencer").setLarguraTexto(9).setEditavel(false));
        // Stores the Da02 object behind each row; Gravar reads it back by this name, so the other
        // cells are only for display.
        sprDa02s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // With inclusion off, rows can only come from Mostrar, and every row therefore carries a
        // Da02 in the Instancia column.
        sprDa02s.setPermiteInclusao(false);
        // Called after every column has been added, so the grid is set up with the full column
        // list.
        sprDa02s.configuraSpread();
        // These controls fill grid cells instead of text fields: setObjetoIdSpread in Mostrar
        // looks up an Ab80 or Ab15 by id and writes its code and name into the named columns of
        // one row.
        controleAb80 = new ControleDeNavegacao(Ab80.class);
        controleAb80.adicionaComponente(sprDa02s, "ab80codigo", "Entidade", true);
        controleAb80.adicionaComponente(sprDa02s, "aa80na", "Nome Abreviado");
        controleAb15 = new ControleDeNavegacao(Ab15.class);
        controleAb15.adicionaComponente(sprDa02s, "ab15codigo", "Doc.", true);
        controleAb15.adicionaComponente(sprDa02s, "ab15nome", "Nome");
        // Focus starts on Receber and then follows the on-screen order of filling in filters,
        // showing, reviewing the grid, dating and saving.
        super.setComponenteFocoInicial(rdoReceber);
        super.setFocusOrder(rdoReceber, rdoPagar, rdoAmbos, nvgAb15tipoIni, nvgAb15tipoFin, txtNumDocIni, txtNumDocFin, txtVctoNIni, txtVctoNFin, nvgAb80Inicial, nvgAb80Final, txtDtEmisI, txtDtEmisF, nvgAb02Atual, nvgAb02Nova, nvgAb19Atual, nvgAb19Nova, btnMostrar, sprDa02s, txtDtTransacao, btnGravar);
    }

    /**
     * Both initial and final pairs were created in initComponents and are handed to
     * ControleDeNavegacao.inicialFinal here, once the window loads.
     */
    @Override
    protected void windowLoad()
    {
        ControleDeNavegacao.inicialFinal(controleAb80Inicial, controleAb80Final);
        ControleDeNavegacao.inicialFinal(controleAb15tipoIni, controleAb15tipoFin);
    }

    /**
     * Runs the query on a MultitecSwingThread so the window stays responsive, then reports
     * validation problems as warnings and any other exception through TelaErro.
     */
    private void btnMostrarActionPerformed(ActionEvent actionevent)
    {
        try
        {
            // The boolean returned by iniciaExecucao is not acted on; every visible result is
            // produced inside execucao itself.
            if(!(new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao()
                    throws Exception, ThreadCanceladaException
                {
                    // Clearing the grid first is needed because rows are written by index starting
                    // at 0; leftover rows would otherwise shift the new rows' indexes and be added
                    // into the total.
                    sprDa02s.apagarSpread();
                    txtTotal.setValor(0);
                    // Captured once before the loop, so every row's day count is measured against
                    // the same instant.
                    Calendar calendar = new GregorianCalendar();
                    // Direction code is 0 for Receber, 1 for Pagar and 2 otherwise; the origin
                    // Ab02 and Ab19 ids are passed as null when no object is selected in those
                    // controls.
                    java.util.List list = da02Dao.findDocNaoPrevByTipoDocNumDocVctoNEntPortOperEmis(rdoReceber.isSelected() ? Integer.valueOf(0) : rdoPagar.isSelected() ? Integer.valueOf(1) : Integer.valueOf(2), btlAb15.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtVctoNIni.getValorDate(), txtVctoNFin.getValorDate(), btlAb80.getWhereInicialFinal(), controleAb02portA.getObjeto() != null ? controleAb02portA.getObjeto().getValorId() : null, controleAb19operA.getObjeto() != null ? controleAb19operA.getObjeto().getValorId() : null, txtDtEmisI.getValorDate(), txtDtEmisF.getValorDate());
                    if(list != null && list.size() > 0)
                    {
                        int i = 0;
                        Long long1 = Long.valueOf(0L);
                        Decimal decimal = new Decimal(0);
                        // Here i always equals the index of the row just added by addRow, because
                        // the grid started empty; for three documents the rows land at 0, 1 and 2.
                        for(Da02 da02 : (List<Da02>)list)
                        {
                            // A cancel check on every document stops the fill partway; rows
                            // already added stay in the grid, and the total keeps the zero set
                            // above because the final setValor is never reached.
                            if(super.isCancelado())
                                throw new ThreadCanceladaException();
                            sprDa02s.addRow();
                            controleAb80.setObjetoIdSpread(da02.getAb80ByDa02ent().getAb80id(), i);
                            sprDa02s.setValueAt(da02.getDa02num(), i, "N\372mero");
                            sprDa02s.setValueAt(da02.getDa02serie(), i, "S\351rie");
                            sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
                            controleAb15.setObjetoIdSpread(da02.getAb15().getAb15id(), i);
                            sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
                            sprDa02s.setValueAt(da02.getDa02dtemis(), i, "Emiss\343o");
                            sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto Nominal");
                            sprDa02s.setValueAt(da02.getDa02dtvctor(), i, "Vcto Real");
                            // Day count between now and the nominal due date; a negative result is
                            // painted red in the Dias a Vencer cell.
                            Long long2 = MetodosDiversos.dateDif(calendar.getTime(), da02.getDa02dtvcton(), sam.util.MetodosDiversos.TipoData.DIAS);
                            sprDa02s.setValueAt(long2, i, "Dias a Vencer");
                            if(long2.longValue() < 0L)
                                sprDa02s.setCellColor(i, "Dias a Vencer", null, Color.RED);
                            sprDa02s.setValueAt(da02, i, "Instancia");
                            // Running total kept alongside the rows: documents worth 100.00 and
                            // 50.50 give 150.50, the same sum somaDocumentos would compute from
                            // the grid.
                            decimal = decimal.sum(da02.getDa02valor());
                            i++;
                        }

                        txtTotal.setValor(decimal);
                        // Focus moves to the transaction date, the next field to fill before
                        // saving.
                        txtDtTransacao.requestFocus();
                    } else
                    {
                        // An empty result still returns true; the grid and total were already
                        // cleared above, so an old result does not stay on screen.
                        Mensagem.exibirMensagem("Nenhum documento foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
                    }
                    return true;
                }

            }
).iniciaExecucao());
        }
        catch(ValidacaoException validacaoexception)
        {
            // Validation failures show their own message as a warning instead of the generic error
            // screen.
            Mensagem.exibirMensagem(validacaoexception.getMessage(), sam.kernel.TipoMensagem.WARNING);
        }
        catch(Exception exception)
        {
            TelaErro.trataErro(exception, "Erro ao exibir documentos financeiros.");
        }
    }

    /**
     * Checks that the grid has rows, asks for confirmation, then saves on a worker thread; on
     * success it clears the grid and total so the same documents cannot be saved twice by
     * accident.
     */
    private void btnGravarActionPerformed(ActionEvent actionevent)
    {
        try
        {
            // Tests the live grid, so a user who deleted every row with F7 gets this message
            // instead of an empty save.
            if(sprDa02s.getRowCount() == 0)
            {
                Mensagem.exibirMensagem("Nenhum documento foi selecionado.", TipoMensagem.INFORMATION);
                return;
            }
            // Any answer other than NO_OPTION continues to the save.
            if(Mensagem.exibirMensagem("Confirma altera\347\343o das classifica\347\365es de portadores e opera\347\365es?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                return;
            if((new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao()
                    throws Exception, ThreadCanceladaException
                {
                    // Collects the Da02 object of every row still in the grid, in row order; rows
                    // deleted earlier are not included.
                    java.util.List list = new ArrayList();
                    for(int i = 0; i < sprDa02s.getRowCount(); i++)
                        list.add((Da02)sprDa02s.getValueAt(i, "Instancia"));

                    SCF0401BO scf0401bo = ProcessoMultitec.factory.getSCF0401BO();
                    // The BO is given the worker's thread control before the call.
                    scf0401bo.setControleThread(getControleThread());
                    // The destination Ab02 and Ab19 are the objects currently selected in the Nova
                    // controls, and the date comes from txtDtTransacao.
                    scf0401bo.alterarPortadoresOperacoes(list, (Ab02)controleAb02portN.getObjeto(), (Ab19)controleAb19operN.getObjeto(), txtDtTransacao.getValorDate());
                    return true;
                }

            }
).iniciaExecucao())
            {
                // Reached only when iniciaExecucao returns true, so a failed or cancelled save
                // leaves the grid unchanged for another try.
                Mensagem.exibirMensagem("Altera\347\343o das classifica\347\365es de portadores e opera\347\365es realizada com sucesso.");
                sprDa02s.apagarSpread();
                txtTotal.setValor(new Decimal(0));
                // Focus returns to the origin Portador field, ready to filter the next batch.
                nvgAb02Atual.requestFocus();
            }
        }
        catch(ValidacaoException validacaoexception)
        {
            Mensagem.exibirMensagem(validacaoexception.getMessage(), sam.kernel.TipoMensagem.WARNING);
        }
        catch(Exception exception)
        {
            TelaErro.trataErro(exception, "Erro ao alterar as classifica\347\365es de portadores e opera\347\365es.");
        }
    }

    /**
     * Recomputes the total from the Valor column of the rows now in the grid: rows of 10, 20 and
     * 30 give 60, and deleting the 20 row gives 40; an empty grid gives 0.
     */
    private void somaDocumentos()
    {
        Decimal decimal = new Decimal(0);
        for(int i = 0; i < sprDa02s.getRowCount(); i++)
            decimal = decimal.sum(sprDa02s.getValorDecimal(i, "Valor"));

        txtTotal.setValor(decimal);
    }

    /**
     * Accessors return the live component and control instances, so any change a caller makes
     * through them changes this screen directly.
     */
    public ButtonList getBtlAb15()
    {
        return btlAb15;
    }

    public Button getBtnGravar()
    {
        return btnGravar;
    }

    public Button getBtnMostrar()
    {
        return btnMostrar;
    }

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

    public Label getLabel5()
    {
        return label5;
    }

    public Label getLabel6()
    {
        return label6;
    }

    public Label getLabel7()
    {
        return label7;
    }

    public Label getLabel8()
    {
        return label8;
    }

    public Label getLabelDa02oper()
    {
        return labelDa02oper;
    }

    public Label getLabelDa02oper2()
    {
        return labelDa02oper2;
    }

    public Label getLabelDa02port()
    {
        return labelDa02port;
    }

    public Label getLabelDa02port2()
    {
        return labelDa02port2;
    }

    public Label getLabelDa11ent()
    {
        return labelDa11ent;
    }

    public Label getLabelDa11ent2()
    {
        return labelDa11ent2;
    }

    public Label getLblAa80naFinal()
    {
        return lblAa80naFinal;
    }

    public Label getLblAa80naInicial()
    {
        return lblAa80naInicial;
    }

    public Label getLblAb02descrA()
    {
        return lblAb02descrA;
    }

    public Label getLblAb02descrN()
    {
        return lblAb02descrN;
    }

    public Label getLblAb15DescrFin()
    {
        return lblAb15DescrFin;
    }

    public Label getLblAb15DescrIni()
    {
        return lblAb15DescrIni;
    }

    public Label getLblAb19descrA()
    {
        return lblAb19descrA;
    }

    public Label getLblAb19descrN()
    {
        return lblAb19descrN;
    }

    public TextFieldNavegacao getNvgAb02Atual()
    {
        return nvgAb02Atual;
    }

    public ButtonList getBtlAb80()
    {
        return btlAb80;
    }

    public ControleDeNavegacao getControleAb02portA()
    {
        return controleAb02portA;
    }

    public ControleDeNavegacao getControleAb02portN()
    {
        return controleAb02portN;
    }

    public ControleDeNavegacao getControleAb15()
    {
        return controleAb15;
    }

    public ControleDeNavegacao getControleAb15tipoFin()
    {
        return controleAb15tipoFin;
    }

    public ControleDeNavegacao getControleAb15tipoIni()
    {
        return controleAb15tipoIni;
    }

    public ControleDeNavegacao getControleAb19operA()
    {
        return controleAb19operA;
    }

    public ControleDeNavegacao getControleAb19operN()
    {
        return controleAb19operN;
    }

    public ControleDeNavegacao getControleAb80()
    {
        return controleAb80;
    }

    public ControleDeNavegacao getControleAb80Final()
    {
        return controleAb80Final;
    }

    public ControleDeNavegacao getControleAb80Inicial()
    {
        return controleAb80Inicial;
    }

    /**
     * Returns the DAO obtained in initComponents, the same instance Mostrar queries.
     */
    public Da02DAO getDa02Dao()
    {
        return da02Dao;
    }

    public TextFieldNavegacao getNvgAb80Final()
    {
        return nvgAb80Final;
    }

    public TextFieldNavegacao getNvgAb80Inicial()
    {
        return nvgAb80Inicial;
    }

    public TextFieldNavegacao getNvgAb02Nova()
    {
        return nvgAb02Nova;
    }

    public TextFieldNavegacao getNvgAb15tipoFin()
    {
        return nvgAb15tipoFin;
    }

    public TextFieldNavegacao getNvgAb15tipoIni()
    {
        return nvgAb15tipoIni;
    }

    public TextFieldNavegacao getNvgAb19Atual()
    {
        return nvgAb19Atual;
    }

    public TextFieldNavegacao getNvgAb19Nova()
    {
        return nvgAb19Nova;
    }

    public Panel getPanel2()
    {
        return panel2;
    }

    public Panel getPanel3()
    {
        return panel3;
    }

    public Panel getPanel4()
    {
        return panel4;
    }

    public Panel getPanel5()
    {
        return panel5;
    }

    public Panel getPanel9()
    {
        return panel9;
    }

    public Panel getPnlControleDa02port()
    {
        return pnlControleDa02port;
    }

    public Panel getPnlControleDa02port2()
    {
        return pnlControleDa02port2;
    }

    public RadioButton getRdoAmbos()
    {
        return rdoAmbos;
    }

    public RadioButton getRdoPagar()
    {
        return rdoPagar;
    }

    public RadioButton getRdoReceber()
    {
        return rdoReceber;
    }

    public ScrollPane getScrollPane1()
    {
        return scrollPane1;
    }

    public Spread getSprDa02s()
    {
        return sprDa02s;
    }

    public TextFieldData getTxtDtTransacao()
    {
        return txtDtTransacao;
    }

    public TextFieldInteger getTxtNumDocFin()
    {
        return txtNumDocFin;
    }

    public TextFieldInteger getTxtNumDocIni()
    {
        return txtNumDocIni;
    }

    public TextFieldDecimal getTxtTotal()
    {
        return txtTotal;
    }

    public TextFieldData getTxtVctoNFin()
    {
        return txtVctoNFin;
    }

    public TextFieldData getTxtVctoNIni()
    {
        return txtVctoNIni;
    }

    public Label getLabel9()
    {
        return label9;
    }

    /**
     * Outer bordered panel that holds every filter sub-panel, the grid, the buttons and the total.
     */
    private Panel panel2;
    private RadioButton rdoReceber;
    private RadioButton rdoPagar;
    private RadioButton rdoAmbos;
    private Panel panel9;
    private TextFieldNavegacao nvgAb15tipoIni;
    private Label lblAb15DescrIni;
    /**
     * Turns the two Ab15 controls into the range where fragment read in Mostrar.
     */
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15tipoFin;
    private Label lblAb15DescrFin;
    private Label label2;
    private Label label3;
    private Panel panel4;
    private Label label4;
    private Label label5;
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel panel5;
    private Label label6;
    private Label label7;
    private TextFieldData txtVctoNIni;
    private TextFieldData txtVctoNFin;
    private Panel panel3;
    private Label labelDa11ent;
    private Label labelDa11ent2;
    private TextFieldNavegacao nvgAb80Inicial;
    private TextFieldNavegacao nvgAb80Final;
    private Label lblAa80naInicial;
    private Label lblAa80naFinal;
    private ButtonList btlAb80;
    private ScrollPane scrollPane1;
    /**
     * One row per Da02 from the last Mostrar, minus deleted rows; Gravar saves exactly what is
     * here.
     */
    private Spread sprDa02s;
    private Button btnMostrar;
    private Label label9;
    private Panel pnlControleDa02port;
    private Label labelDa02port;
    private TextFieldNavegacao nvgAb02Atual;
    private Label lblAb02descrA;
    private Label labelDa02port2;
    private Label lblAb02descrN;
    private TextFieldNavegacao nvgAb02Nova;
    private Panel pnlControleDa02port2;
    private Label labelDa02oper2;
    private TextFieldNavegacao nvgAb19Nova;
    private Label lblAb19descrN;
    private Label labelDa02oper;
    private TextFieldNavegacao nvgAb19Atual;
    private Label lblAb19descrA;
    private Panel panel6;
    private Label label10;
    private Label label11;
    private TextFieldData txtDtEmisI;
    private TextFieldData txtDtEmisF;
    private TextFieldData txtDtTransacao;
    private Label label1;
    private Button btnGravar;
    private TextFieldDecimal txtTotal;
    private Label label8;
    /**
     * Initial and final controls back the range filters and are paired in windowLoad.
     */
    private ControleDeNavegacao controleAb15tipoIni;
    private ControleDeNavegacao controleAb15tipoFin;
    private ControleDeNavegacao controleAb80Inicial;
    private ControleDeNavegacao controleAb80Final;
    /**
     * The A controls only filter Mostrar by origin, while the N controls supply the destination
     * values passed to the BO in Gravar.
     */
    private ControleDeNavegacao controleAb02portA;
    private ControleDeNavegacao controleAb19operA;
    private ControleDeNavegacao controleAb02portN;
    private ControleDeNavegacao controleAb19operN;
    /**
     * Bound to grid columns, not text fields, and filled row by row in Mostrar.
     */
    private ControleDeNavegacao controleAb80;
    private ControleDeNavegacao controleAb15;
    /**
     * Source of the document query, set once in initComponents.
     */
    private Da02DAO da02Dao;
}
