/*
 * Swing dialog that collects stock transfer entries by reading bar codes, then records them
 * through Bc02BO as paired exit and entry movements. initComponents lays out the window with fixed
 * coordinates and creates the data access and business objects. It binds ControleDeNavegacao
 * lookups to the header fields and to four spread columns, and defines the spread's columns. When
 * the bar code field loses focus, txtCodBarSamFocusLost resolves the code through SCEBO and
 * appends one spread row per requested label. Gravar validates the header and every row, asks for
 * confirmation, then in a MultitecSwingThread turns rows with positive quantity into a MultiMap
 * for geraLctoTransfEstoque. The spread is the only state the two handlers share; its hidden
 * ab50id and CodBarSam columns carry what the scan step stored for the save step.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.Bc02BO;
import sam.business.sce.SCEBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc06DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc06;

/**
 * Every widget and lookup control is kept in a field so the two event handlers and the public
 * getters reach the same instances that initComponents creates.
 */
public class SCE0207 extends TelaProcesso {
    
    private ScrollPane scrollPane1;
    /**
     * Holds the scanned entries. Rows are added only by txtCodBarSamFocusLost, because manual
     * inclusion is switched off, and the spread is emptied after a successful save.
     */
    private Spread sprLctos;
    private Label label1;
    private TextFieldData txtDtLctos;
    private Label label2;
    private TextFieldString txtCodBarSam;
    private Label label6;
    private TextFieldNavegacao nvgBc02codmovSaida;
    private Label lblAb59descrSaida;
    private Panel panel3;
    private Label label9;
    private TextFieldNavegacao nvgBc02tipo;
    private Label lblAb15Descr;
    private Label lblBc02num;
    private TextFieldInteger txtBc02num;
    private Label label10;
    private TextFieldData txtBc02dtemis;
    private Button btnGravar;
    private Label label3;
    private TextFieldNavegacao nvgBc02codmovEntrada;
    private Label lblAb59descrEntrada;
    private Label lblBc02statEntrada;
    private TextFieldNavegacao nvgBc02StatEntrada;
    private TextFieldNavegacao nvgBc02localEntrada;
    private Label labelBc02localEntrada;
    private Label label4;
    /**
     * Number of identical spread rows that each successful scan appends; its minimum value is 1.
     */
    private TextFieldInteger txtQtdeEtiquetas;
    /**
     * Header lookups over Ab59 whose where clauses differ only in the ab59mov value; both must
     * resolve to an object before Gravar proceeds.
     */
    private ControleDeNavegacao controleAb59codigoSaida;
    private ControleDeNavegacao controleAb59codigoEntrada;
    private ControleDeNavegacao controleBc02statEntrada;
    private ControleDeNavegacao controleBc02localEntrada;
    /**
     * These four controls are bound to spread columns rather than to a field, so their values are
     * written per row with setObjetoIdSpread and read per row with getObjetoInSpread.
     */
    private ControleDeNavegacao controleBc02statOrigem;
    private ControleDeNavegacao controleBc02localOrigem;
    private ControleDeNavegacao controleBc02statDestino;
    private ControleDeNavegacao controleBc02localDestino;
    private ControleDeNavegacao controleBc02tipo;
    /**
     * Set from the factories in initComponents: ab50Dao reloads each item at save time, sceBo
     * resolves scanned codes, and bc02Bo confirms the posting dates and generates the entries.
     */
    private Ab50DAO ab50Dao;
    private Bc06DAO bc06Dao;
    private Bc02BO bc02Bo;
    private SCEBO sceBo;

    /**
     * The constructor calls initComponents, so every field, control and data access object is
     * assigned by the time it returns.
     */
    public SCE0207(Frame parent) {
        super(parent);
        setTitle("SCE0207 - Transferência Simplificada");
        initComponents();
    }

    /**
     * Order matters here: components are placed first and the window is packed, then the data
     * objects and header lookups are built, then the spread columns are added and configured. Only
     * after that are the origin and destination controls attached to those columns by name.
     */
    protected void initComponents() {
        scrollPane1 = new ScrollPane();
        sprLctos = new Spread();
        label1 = new Label();
        txtDtLctos = new TextFieldData();
        label2 = new Label();
        txtCodBarSam = new TextFieldString();
        label6 = new Label();
        nvgBc02codmovSaida = new TextFieldNavegacao();
        lblAb59descrSaida = new Label();
        panel3 = new Panel();
        label9 = new Label();
        nvgBc02tipo = new TextFieldNavegacao();
        lblAb15Descr = new Label();
        lblBc02num = new Label();
        txtBc02num = new TextFieldInteger();
        label10 = new Label();
        txtBc02dtemis = new TextFieldData();
        btnGravar = new Button();
        label3 = new Label();
        nvgBc02codmovEntrada = new TextFieldNavegacao();
        lblAb59descrEntrada = new Label();
        lblBc02statEntrada = new Label();
        nvgBc02StatEntrada = new TextFieldNavegacao();
        nvgBc02localEntrada = new TextFieldNavegacao();
        labelBc02localEntrada = new Label();
        label4 = new Label();
        txtQtdeEtiquetas = new TextFieldInteger();
        Container c = getContentPane();
        // With a null layout no layout manager positions anything, so each component's setBounds
        // call below alone decides its position and size.
        c.setLayout(null);
        scrollPane1.setViewportView(sprLctos);
        c.add(scrollPane1);
        scrollPane1.setBounds(3, 150, 996, 446);
        label1.setText("Data Lctos");
        c.add(label1);
        label1.setBounds(549, 11, 51, 14);
        c.add(txtDtLctos);
        txtDtLctos.setBounds(607, 4, 100, 21);
        label2.setText("Cód. Bar. SAM");
        c.add(label2);
        label2.setBounds(5, 130, 70, 14);
        // The lookup runs when this field loses focus, not when Enter is pressed, so any focus
        // change while text is present triggers a scan.
        txtCodBarSam.addFocusListener(new FocusAdapter() {
            @Override
                    public void focusLost(FocusEvent e) {
                txtCodBarSamFocusLost(e);
            }
        });
        c.add(txtCodBarSam);
        txtCodBarSam.setBounds(86, 123, 268, 21);
        label6.setText("Mov. Saída");
        c.add(label6);
        label6.setBounds(5, 11, 59, 14);
        // Movement codes are limited to two characters, in both the exit and entry fields.
        nvgBc02codmovSaida.setMaxLength(2);
        c.add(nvgBc02codmovSaida);
        nvgBc02codmovSaida.setBounds(86, 5, 47, 20);
        lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
        c.add(lblAb59descrSaida);
        lblAb59descrSaida.setBounds(136, 5, 189, 20);
        panel3.setBorder(new TitledBorder("Documento"));
        panel3.setLayout(null);
        label9.setText("Tipo");
        panel3.add(label9);
        label9.setBounds(new Rectangle(new Point(6, 22), label9.getPreferredSize()));
        nvgBc02tipo.setMaxLength(5);
        panel3.add(nvgBc02tipo);
        nvgBc02tipo.setBounds(32, 16, 64, 20);
        lblAb15Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAb15Descr);
        lblAb15Descr.setBounds(98, 16, 150, 20);
        lblBc02num.setText("Núm.");
        panel3.add(lblBc02num);
        lblBc02num.setBounds(6, 46, 26, 14);
        txtBc02num.setWorkLong(false);
        // Caps the document number at nine digits.
        txtBc02num.setMaxValue(999999999L);
        panel3.add(txtBc02num);
        txtBc02num.setBounds(32, 39, 72, 21);
        label10.setText("Emissão");
        panel3.add(label10);
        label10.setBounds(new Rectangle(new Point(107, 46), label10.getPreferredSize()));
        panel3.add(txtBc02dtemis);
        txtBc02dtemis.setBounds(147, 39, 100, 21);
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
        c.add(panel3);
        panel3.setBounds(544, 31, 254, 66);
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            @Override
                    public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        c.add(btnGravar);
        btnGravar.setBounds(830, 51, 150, 30);
        label3.setText("Mov. Entrada");
        c.add(label3);
        label3.setBounds(5, 34, 67, label3.getPreferredSize().height);
        nvgBc02codmovEntrada.setMaxLength(2);
        c.add(nvgBc02codmovEntrada);
        nvgBc02codmovEntrada.setBounds(86, 28, 47, 20);
        lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
        c.add(lblAb59descrEntrada);
        lblAb59descrEntrada.setBounds(136, 28, 189, 20);
        lblBc02statEntrada.setText("Status Destino");
        c.add(lblBc02statEntrada);
        lblBc02statEntrada.setBounds(5, 58, 71, 14);
        nvgBc02StatEntrada.setMaxLength(15);
        c.add(nvgBc02StatEntrada);
        nvgBc02StatEntrada.setBounds(86, 51, 136, 21);
        nvgBc02localEntrada.setMaxLength(15);
        c.add(nvgBc02localEntrada);
        nvgBc02localEntrada.setBounds(86, 75, 136, 21);
        labelBc02localEntrada.setText("Local Destino");
        c.add(labelBc02localEntrada);
        labelBc02localEntrada.setBounds(5, 84, 71, 12);
        label4.setText("Qtde. Etiquetas");
        c.add(label4);
        label4.setBounds(4, 106, 76, 14);
        txtQtdeEtiquetas.setMinValue(1L);
        txtQtdeEtiquetas.setText("0000001");
        c.add(txtQtdeEtiquetas);
        txtQtdeEtiquetas.setBounds(86, 99, 55, 21);
        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < c.getComponentCount(); i++) {
                Rectangle bounds = c.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = c.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            c.setMinimumSize(preferredSize);
            c.setPreferredSize(preferredSize);
        }
        pack();
        // Centres the packed dialog over its owner window.
        setLocationRelativeTo(getOwner());
        
        ab50Dao = RootDAO.factory.getAb50DAO();
        bc06Dao = RootDAO.factory.getBc06DAO();
        bc02Bo = ProcessoMultitec.factory.getBc02BO();
        sceBo = ProcessoMultitec.factory.getSCEBO();
                
        // Unfiltered lookup over Ab15 that shows ab15codigo in the field and ab15nome in the
        // label. Its chosen id becomes bc02tipoDoc at save time, or null when nothing is chosen.
        controleBc02tipo = new ControleDeNavegacao(Ab15.class);
        controleBc02tipo.adicionaComponente(nvgBc02tipo, "ab15codigo");
        controleBc02tipo.adicionaComponente(lblAb15Descr, "ab15nome");
        
        // Only Ab59 records with ab59mov = 1 are offered for the exit movement.
        // RootDAO.getWherePadrao appends its standard condition joined with "And" for the current
        // client server id.
        controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class){@Override
          public ParametrosWhere getWhereNavegacao(Integer indice){
            return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
        }};
        controleAb59codigoSaida.adicionaComponente(nvgBc02codmovSaida, "ab59codigo");
        controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");
        
        // The entry movement lookup uses the same pattern but restricts the list to ab59mov = 0.
        controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class){@Override
          public ParametrosWhere getWhereNavegacao(Integer indice){
            return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
        }};
        controleAb59codigoEntrada.adicionaComponente(nvgBc02codmovEntrada, "ab59codigo");
        controleAb59codigoEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");
        
        // Destination locals are restricted to ab19grupo = 10, the same filter the origin and
        // destination local columns of the spread use.
        controleBc02localEntrada = new ControleDeNavegacao(Ab19.class){@Override
          public ParametrosWhere getWhereNavegacao(Integer indice){
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
        }};
        controleBc02localEntrada.adicionaComponente(nvgBc02localEntrada, "ab19codigo");
        
        // Status lookup with no extra filter. Its value is copied into the Status Destino cell of
        // each row at scan time.
        controleBc02statEntrada = new ControleDeNavegacao(Ab54.class);
        controleBc02statEntrada.adicionaComponente(nvgBc02StatEntrada, "ab54codigo");
        
        // Both dates start at the moment the dialog is built. txtDtLctos is later passed to
        // confirmarDataLancamento, and txtBc02dtemis becomes dataEmissao on every entry.
        Calendar data = new GregorianCalendar();
        txtDtLctos.setValor(data.getTime());
        txtDtLctos.setExibeDefault(true);
        txtBc02dtemis.setValor(data.getTime());
        txtBc02dtemis.setExibeDefault(true);
        
        // MP receives "M" or "P" depending on the item's ab50mps. At save time it selects which of
        // the two confirmed posting dates the row uses.
        sprLctos.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
        sprLctos.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprLctos.adicionaColuna(new ColunaString().setNome("UMU").setEditavel(false).setLarguraTexto(6));
        sprLctos.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(15));
        // Quantity is one of the few columns not marked non-editable, with bounds 0 and
        // 9.9999999999999E7. A row left at 0 passes validation but is skipped when the MultiMap is
        // built.
        sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E7)).setNome("Quantidade").setLarguraTexto(15));
        // The four origin and destination columns use 15-character text editors. Their contents
        // are managed by the ControleDeNavegacao instances bound further down.
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status Origem").setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local Origem").setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status Destino").setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local Destino").setLarguraTexto(15));
        // Hidden columns: ab50id lets the save step reload the item, and CodBarSam lets the scan
        // step detect a code that was already read.
        sprLctos.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
        sprLctos.adicionaColuna(new ColunaString().setNome("CodBarSam").setEditavel(false).setVisivel(false));
        
        // The user cannot insert rows by hand; only a bar code scan adds them.
        sprLctos.setPermiteInclusao(false);
        
        // Runs after every column has been added and before any control is bound to a column name.
        sprLctos.configuraSpread();
        
        controleBc02statOrigem = new ControleDeNavegacao(Ab54.class);
        // The origin status column looks up Ab54 by ab54codigo, mirroring the header status
        // control.
        controleBc02statOrigem.adicionaComponente(sprLctos, "ab54codigo", "Status Origem", true);
        
        // Origin and destination local columns repeat the ab19grupo = 10 restriction used by the
        // header local lookup.
        controleBc02localOrigem = new ControleDeNavegacao(Ab19.class){@Override
          public ParametrosWhere getWhereNavegacao(Integer indice){
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
        }};
        controleBc02localOrigem.adicionaComponente(sprLctos, "ab19codigo", "Local Origem", true);
        
        controleBc02statDestino = new ControleDeNavegacao(Ab54.class);
        controleBc02statDestino.adicionaComponente(sprLctos, "ab54codigo", "Status Destino", true);
        
        controleBc02localDestino = new ControleDeNavegacao(Ab19.class){@Override
          public ParametrosWhere getWhereNavegacao(Integer indice){
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
        }};
        controleBc02localDestino.adicionaComponente(sprLctos, "ab19codigo", "Local Destino", true);
        
        // Focus starts on the exit movement field, and the tab order runs through the header
        // inputs, the label count, the bar code, the posting date, the document fields and finally
        // Gravar.
        super.setComponenteFocoInicial(nvgBc02codmovSaida);
        super.setFocusOrder(
                nvgBc02codmovSaida,
                nvgBc02codmovEntrada,
                nvgBc02StatEntrada,
                nvgBc02localEntrada,
                txtQtdeEtiquetas,
                txtCodBarSam,
                txtDtLctos,
                nvgBc02tipo,
                txtBc02num,
                txtBc02dtemis,
                btnGravar);
    }

    /**
     * Resolves the typed bar code to a Bc06 record through sceBo and appends txtQtdeEtiquetas rows
     * that describe its item, lot, series and quantity. Origin status and local come from the
     * item, and destination status and local come from the header controls as they stand at that
     * moment. Validation problems show a warning and clear the field; other errors go to TelaErro.
     */
    private void txtCodBarSamFocusLost(FocusEvent e) {
        try {
            // With no text there is nothing to resolve, so the method returns without clearing or
            // refocusing the field.
            if (txtCodBarSam.getValorString() == null) {
                return;
            }
            
            String codBar = txtCodBarSam.getValorString();
            
            // A null result means the code did not resolve. It is turned into a ValidacaoException
            // so the catch below shows the warning and clears the field.
            Bc06 bc06 = sceBo.verificaLeituraCodBarSam(codBar);
            
            if (bc06 == null) {
                throw new ValidacaoException("Leitura incorreta do código de barras.");
            }
            
            Ab50 item = bc06.getAb50();
            String lote = bc06.getBc06lote();
            String serie = bc06.getBc06serie();
            Decimal qtde = bc06.getBc06qt();
            
            // Compares the code against the hidden CodBarSam column of every existing row. If row
            // 4 already holds the same code, the user gets a message, the field is cleared and
            // refocused, and no row is added.
            for (int i = 0; i < sprLctos.getRowCount(); i++) {
                if (codBar.equals(sprLctos.getValorString(i, "CodBarSam"))) {
                    Mensagem.exibirMensagem("Código de Barras informado já foi lido e consta na spread de lançamentos.");
                    txtCodBarSam.setValor(null);
                    txtCodBarSam.requestFocus();
                    return;
                }
            }
            
            // New rows are appended after the existing ones. With 2 rows present and a label count
            // of 3, rows 2, 3 and 4 receive the same values.
            int row = sprLctos.getRowCount();
            
            // Each pass adds one row and fills it with the same item, lot, series, quantity and
            // code, so every label copy becomes a separate entry at save time.
            for (int i = 0; i < txtQtdeEtiquetas.getValorInteger(); i++) {
                
                sprLctos.addRow();
                
                // An ab50mps of 0 gives "M"; any other value gives "P".
                sprLctos.setValueAt(item.getAb50mps().equals(0) ? "M" : "P", row, "MP");
                sprLctos.setValueAt(item.getAb50codigo(), row, "Código");
                sprLctos.setValueAt(item.getAa50().getAa50na(), row, "Descrição");
                sprLctos.setValueAt(item.getAb50umu(), row, "UMU");
                sprLctos.setValueAt(lote, row, "Lote");
                sprLctos.setValueAt(serie, row, "Série");
                sprLctos.setValueAt(qtde, row, "Quantidade");
                sprLctos.setValueAt(item.getAb50id(), row, "ab50id");
                sprLctos.setValueAt(codBar, row, "CodBarSam");
                
                // A missing status or local on the item, or an empty header control, stores a null
                // id. That leaves the cell empty, and Gravar then reports it before anything is
                // saved.
                controleBc02statOrigem.setObjetoIdSpread(item.getAb54() != null ? item.getAb54().getAb54id() : null, row);
                controleBc02localOrigem.setObjetoIdSpread(item.getAb19ByAb50local() != null ? item.getAb19ByAb50local().getAb19id() : null, row);
                controleBc02statDestino.setObjetoIdSpread(controleBc02statEntrada.getObjeto() != null ? controleBc02statEntrada.getObjeto().getValorId() : null, row);
                controleBc02localDestino.setObjetoIdSpread(controleBc02localEntrada.getObjeto() != null ? controleBc02localEntrada.getObjeto().getValorId() : null, row);
                
                row++;
            }
            
            // Clears and refocuses the field so the next code can be read straight away.
            txtCodBarSam.setValor(null);
            txtCodBarSam.requestFocus();
            
        } catch (ValidacaoException ex) {
            // Validation failures are shown as warnings and the field is reset for another
            // reading, unlike the generic handler below, which leaves the text in place.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            
            txtCodBarSam.setValor(null);
            txtCodBarSam.requestFocus();
            
        } catch (Exception ex) {
            // Any other failure is handed to TelaErro with a fixed message; the field is neither
            // cleared nor refocused.
            TelaErro.trataErro(ex, "Erro ao ler código de barras padrão SAM.");
        }
    }

    /**
     * Validates the form, asks for confirmation and runs the save in a MultitecSwingThread. Each
     * spread row with positive quantity becomes one MultiMap row that pairs an exit from the
     * origin status and local with an entry into the destination status and local. The spread is
     * cleared only when the thread reports success.
     */
    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            // An empty spread returns silently, with no message.
            if (sprLctos.getRowCount() == 0) {
                return;
            }
            
            // The exit movement is checked before the entry movement, so the first missing one
            // receives focus.
            if (controleAb59codigoSaida.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o código de movimentação de saída.");
                nvgBc02codmovSaida.requestFocus();
                return;
            }
            
            if (controleAb59codigoEntrada.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o código de movimentação de entrada.");
                nvgBc02codmovEntrada.requestFocus();
                return;
            }
            
            // Checks every row, including rows with zero quantity, in row order and then column
            // order. It opens the first empty cell for editing and stops. The later getValorId
            // calls on these controls depend on these checks.
            for (int i = 0; i < sprLctos.getRowCount(); i++) {
                if (controleBc02statOrigem.getObjetoInSpread(i) == null) {
                    Mensagem.exibirMensagem("Necessário informar o status origem.");
                    sprLctos.editarCelula(i, "Status Origem");
                    sprLctos.requestFocus();
                    return;
                }
                
                if (controleBc02localOrigem.getObjetoInSpread(i) == null) {
                    Mensagem.exibirMensagem("Necessário informar o local origem.");
                    sprLctos.editarCelula(i, "Local Origem");
                    sprLctos.requestFocus();
                    return;
                }
                
                if (controleBc02statDestino.getObjetoInSpread(i) == null) {
                    Mensagem.exibirMensagem("Necessário informar o status destino.");
                    sprLctos.editarCelula(i, "Status Destino");
                    sprLctos.requestFocus();
                    return;
                }
                
                if (controleBc02localDestino.getObjetoInSpread(i) == null) {
                    Mensagem.exibirMensagem("Necessário informar o local destino.");
                    sprLctos.editarCelula(i, "Local Destino");
                    sprLctos.requestFocus();
                    return;
                }
            }
            
            // Only a NO_OPTION result stops here; any other value returned by the dialog continues
            // to the save.
            if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // ok is the result that iniciaExecucao reports for the run. execucao returns true
            // after geraLctoTransfEstoque completes, and an exception thrown inside reaches the
            // catches below.
            boolean ok = new MultitecSwingThread("Aguarde... Gravando itens", true){
                @Override
                        public boolean execucao() throws Exception, ThreadCanceladaException{
                    // The thread control is handed to bc02Bo before any business call, so the
                    // calls that follow run under this thread's control.
                    bc02Bo.setControleThread(getControleThread());
                    // Index 0 of the returned array is used for rows marked "M" and index 1 for
                    // all other rows. The whole array is also passed to geraLctoTransfEstoque.
                    Date[] dataLancamento = bc02Bo.confirmarDataLancamento(txtDtLctos.getValorDate());
                    
                    // Lists every column name the MultiMap accepts. Each setValueAt below must use
                    // one of these names exactly.
                    MultiMap mmLctos = new MultiMap("dataLancamento, bc02Item, dataEmissao, bc02tipoDoc, bc02numDoc, bc02ent, bc02ecfserie, bc02cc, bc02un, bc02tipoped, bc02numped, bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, bc02serieSaida, bc02tipoDoc3Saida, bc02numDoc3Saida, bc02ent3Saida, bc02CodMovEntrada, bc02statEntrada, bc02LocalEntrada, bc02loteEntrada, bc02serieEntrada, bc02tipoDoc3Entrada, bc02numDoc3Entrada, bc02ent3Entrada, quantidade");
                    
                    // A separate counter keeps the MultiMap free of gaps when rows are skipped. If
                    // spread row 1 of rows 0 to 2 has quantity 0, spread rows 0 and 2 become
                    // MultiMap rows 0 and 1.
                    int rowMultiMap = 0;
                    
                    for (int i = 0; i < sprLctos.getRowCount(); i++) {
                        // Only quantities strictly greater than zero are posted.
                        if (sprLctos.getValorDecimal(i, "Quantidade").compareTo(0d) > 0) {
                            Long ab50id = sprLctos.getValorLong(i, "ab50id");

                            // The item is reloaded from the hidden ab50id instead of reusing the
                            // Ab50 obtained at scan time.
                            Ab50 itemLancado = ab50Dao.get(ab50id);
                            String lote = sprLctos.getValorString(i, "Lote");
                            String serie = sprLctos.getValorString(i, "Série");
                            Decimal qtde = sprLctos.getValorDecimal(i, "Quantidade");
                            
                            mmLctos.addRow();
                            mmLctos.setValueAt(sprLctos.getValorString(i, "MP").equals("M") ? dataLancamento[0] : dataLancamento[1], rowMultiMap, "dataLancamento");
                            mmLctos.setValueAt(itemLancado, rowMultiMap, "bc02Item");
                            mmLctos.setValueAt(txtBc02dtemis.getValorDate(), rowMultiMap, "dataEmissao");
                            // The document type, number and emission date come from the Documento
                            // panel and are the same for every row.
                            mmLctos.setValueAt(controleBc02tipo.getObjeto() != null ? controleBc02tipo.getObjeto().getValorId() : null, rowMultiMap, "bc02tipoDoc");
                            mmLctos.setValueAt(txtBc02num.getValorInteger(), rowMultiMap, "bc02numDoc");
                            // The fields this screen has no input for are filled with fixed
                            // values: null for the references, "0" for bc02ecfserie, and 0 for the
                            // order and secondary document numbers.
                            mmLctos.setValueAt(null, rowMultiMap, "bc02ent");
                            mmLctos.setValueAt("0", rowMultiMap, "bc02ecfserie");
                            mmLctos.setValueAt(null, rowMultiMap, "bc02cc");
                            mmLctos.setValueAt(null, rowMultiMap, "bc02un");
                            mmLctos.setValueAt(null, rowMultiMap, "bc02tipoped");
                            mmLctos.setValueAt(new Integer(0), rowMultiMap, "bc02numped");
                            mmLctos.setValueAt(controleAb59codigoSaida.getObjeto().getValorId(), rowMultiMap, "bc02CodMovSaida");
                            // The exit side takes status and local from the row's origin cells,
                            // under the exit movement code chosen in the header.
                            mmLctos.setValueAt(controleBc02statOrigem.getObjetoInSpread(i).getValorId(), rowMultiMap, "bc02statSaida");
                            mmLctos.setValueAt(controleBc02localOrigem.getObjetoInSpread(i).getValorId(), rowMultiMap, "bc02LocalSaida");
                            // Lot and series are written unchanged to both sides of the transfer;
                            // only the movement code, status and local differ between exit and
                            // entry.
                            mmLctos.setValueAt(lote, rowMultiMap, "bc02loteSaida");
                            mmLctos.setValueAt(serie, rowMultiMap, "bc02serieSaida");
                            mmLctos.setValueAt(null, rowMultiMap, "bc02tipoDoc3Saida");
                            mmLctos.setValueAt(0, rowMultiMap, "bc02numDoc3Saida");
                            mmLctos.setValueAt(null, rowMultiMap, "bc02ent3Saida");
                            mmLctos.setValueAt(controleAb59codigoEntrada.getObjeto().getValorId(), rowMultiMap, "bc02CodMovEntrada");
                            // The entry side takes status and local from the row's destination
                            // cells, under the entry movement code.
                            mmLctos.setValueAt(controleBc02statDestino.getObjetoInSpread(i).getValorId(), rowMultiMap, "bc02statEntrada");
                            mmLctos.setValueAt(controleBc02localDestino.getObjetoInSpread(i).getValorId(), rowMultiMap, "bc02LocalEntrada");
                            mmLctos.setValueAt(lote, rowMultiMap, "bc02loteEntrada");
                            mmLctos.setValueAt(serie, rowMultiMap, "bc02serieEntrada");
                            mmLctos.setValueAt(null, rowMultiMap, "bc02tipoDoc3Entrada");
                            mmLctos.setValueAt(0, rowMultiMap, "bc02numDoc3Entrada");
                            mmLctos.setValueAt(null, rowMultiMap, "bc02ent3Entrada");
                            mmLctos.setValueAt(qtde, rowMultiMap, "quantidade");
                            
                            rowMultiMap++;
                        }
                    }

                    // Every collected row is submitted in a single call along with the confirmed
                    // date array.
                    bc02Bo.geraLctoTransfEstoque(mmLctos, dataLancamento, false, false, false);
                    
                    return true;
                }

            }.iniciaExecucao();
            
            // When the run does not succeed, the spread keeps its rows so the user can correct
            // them and save again.
            if (ok) {
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                
                // Clears the spread so the same codes can be read again for a new transfer, then
                // returns focus to the bar code field.
                sprLctos.apagarSpread();
                txtCodBarSam.requestFocus();
            }
        } catch (ValidacaoException ex) {
            // Validation failures are shown as warnings and the spread is left as it was.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            
        } catch (Exception ex) {
            // Other failures go to TelaErro with a fixed message, and the spread keeps its rows.
            TelaErro.trataErro(ex, "Erro ao gravar lançamentos.");
            
        }
    }

    /**
     * The getters below return the instances assigned in initComponents without creating anything.
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Returns the spread shared by both handlers, including its hidden ab50id and CodBarSam
     * columns.
     */
    public Spread getSprLctos() {
        return sprLctos;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtDtLctos() {
        return txtDtLctos;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtCodBarSam() {
        return txtCodBarSam;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldNavegacao getNvgBc02codmovSaida() {
        return nvgBc02codmovSaida;
    }

    public Label getLblAb59descrSaida() {
        return lblAb59descrSaida;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLabel9() {
        return label9;
    }

    public TextFieldNavegacao getNvgBc02tipo() {
        return nvgBc02tipo;
    }

    public Label getLblAb15Descr() {
        return lblAb15Descr;
    }

    public Label getLblBc02num() {
        return lblBc02num;
    }

    public TextFieldInteger getTxtBc02num() {
        return txtBc02num;
    }

    public Label getLabel10() {
        return label10;
    }

    public TextFieldData getTxtBc02dtemis() {
        return txtBc02dtemis;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldNavegacao getNvgBc02codmovEntrada() {
        return nvgBc02codmovEntrada;
    }

    public Label getLblAb59descrEntrada() {
        return lblAb59descrEntrada;
    }

    public Label getLblBc02statEntrada() {
        return lblBc02statEntrada;
    }

    public TextFieldNavegacao getNvgBc02StatEntrada() {
        return nvgBc02StatEntrada;
    }

    public TextFieldNavegacao getNvgBc02localEntrada() {
        return nvgBc02localEntrada;
    }

    public Label getLabelBc02localEntrada() {
        return labelBc02localEntrada;
    }

    public Label getLabel4() {
        return label4;
    }

    /**
     * Returns the label count field whose integer value sets how many rows each scan appends.
     */
    public TextFieldInteger getTxtQtdeEtiquetas() {
        return txtQtdeEtiquetas;
    }

    public ControleDeNavegacao getControleAb59codigoSaida() {
        return controleAb59codigoSaida;
    }

    public ControleDeNavegacao getControleAb59codigoEntrada() {
        return controleAb59codigoEntrada;
    }

    public ControleDeNavegacao getControleBc02statEntrada() {
        return controleBc02statEntrada;
    }

    public ControleDeNavegacao getControleBc02localEntrada() {
        return controleBc02localEntrada;
    }

    public ControleDeNavegacao getControleBc02statOrigem() {
        return controleBc02statOrigem;
    }

    public ControleDeNavegacao getControleBc02localOrigem() {
        return controleBc02localOrigem;
    }

    public ControleDeNavegacao getControleBc02statDestino() {
        return controleBc02statDestino;
    }

    public ControleDeNavegacao getControleBc02localDestino() {
        return controleBc02localDestino;
    }

    public ControleDeNavegacao getControleBc02tipo() {
        return controleBc02tipo;
    }

    public Ab50DAO getAb50Dao() {
        return ab50Dao;
    }

    public Bc06DAO getBc06Dao() {
        return bc06Dao;
    }

    /**
     * Returns the business object used on the save path to confirm posting dates and generate the
     * transfer entries.
     */
    public Bc02BO getBc02Bo() {
        return bc02Bo;
    }
}
