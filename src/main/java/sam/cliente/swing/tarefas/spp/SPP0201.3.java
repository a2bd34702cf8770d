package sam.cliente.swing.tarefas.spp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.Ab50LBO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab71;
import sam.vo.cgs.Ab72;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab80;

/**
 * Tela de cadastro de documentos de produção.
 */
public class SPP0201 extends TelaCadastro {

    private Panel panel1;
    private Label labelBa10tipo;
    private Label lblBa10num;
    private TextFieldInteger txtBa10num;
    private Label lblBa10data;
    private TextFieldData txtBa10data;
    private Label lblBa10entrega;
    private TextFieldData txtBa10entrega;
    private TextFieldNavegacao nvgBa10tipo;
    private Label lblAb15nome;
    private TabbedPane tab;
    private Panel pnlDadosGerais;
    private Label lblBa10qto;
    private TextFieldDecimal txtBa10qto;
    private Label lblBa10qta;
    private TextFieldDecimal txtBa10qta;
    private Panel pnlEntidade;
    private TextFieldNavegacao nvgBa10ent;
    private TextFieldNavegacao nvgAa80na;
    private TextFieldNavegacao nvgAa80ni;
    private Panel pnlCancelamento;
    private TextFieldString txtBa10cancmotivo;
    private Label lblBa10cancdata;
    private TextFieldData txtBa10cancdata;
    private Label lblBa10cancuser;
    private TextFieldString txtBa10cancuser;
    private Label lblBa10cancmotivo;
    private Panel pnlObs;
    private ScrollPane scrollPane1;
    private TextArea txtBa10obs;
    private Panel pnlCustos;
    private Label lblBa10plancomp;
    private TextFieldDecimal txtBa10plancomp;
    private TextFieldDecimal txtBa10realcomp;
    private Label lblBa10planproc;
    private TextFieldDecimal txtBa10planproc;
    private TextFieldDecimal txtBa10realproc;
    private Label lblBa10planindireto;
    private TextFieldDecimal txtBa10planindireto;
    private TextFieldDecimal txtBa10realindireto;
    private Label lblBa10planimpostos;
    private TextFieldDecimal txtBa10planimpostos;
    private TextFieldDecimal txtBa10realimpostos;
    private Label lblBa10planunit;
    private TextFieldDecimal txtBa10planunit;
    private TextFieldDecimal txtBa10realunit;
    private Label label4;
    private TextFieldDecimal txtTotalPlanejado;
    private TextFieldDecimal txtTotalReal;
    private Label lblPlanejado1;
    private Label lblReal1;
    private Label lblBa10contabcomp;
    private TextFieldDecimal txtBa10contabcomp;
    private Panel pnlValores;
    private Label lblBa10planmargem;
    private TextFieldDecimal txtBa10planmargem;
    private TextFieldDecimal txtBa10realmargem;
    private Label label7;
    private TextFieldDecimal txtPrecoVendaPlanejado;
    private TextFieldDecimal txtPrecoVendaReal;
    private Label label10;
    private TextFieldDecimal txtPerdaPlanejado;
    private TextFieldDecimal txtPerdaReal;
    private Label lblPlanejado2;
    private Label lblReal2;
    private Panel pnlFabricacao;
    private Label lblBa10dti;
    private TextFieldData txtBa10dti;
    private TextFieldData txtBa10realdti;
    private Label lblBa10hi;
    private TextFieldHora txtBa10hi;
    private TextFieldHora txtBa10realhi;
    private Label lblBa10dtf;
    private TextFieldData txtBa10dtf;
    private TextFieldData txtBa10realdtf;
    private Label lblBa10hf;
    private TextFieldHora txtBa10hf;
    private TextFieldHora txtBa10realhf;
    private Label lblPlanejado3;
    private Label lblReal3;
    private Panel pnlDocOrigem;
    private Label labelBa10docorigem;
    private TextFieldInteger nvgBa10docorigem;
    private Label labelBa10tipo2;
    private Label lblBa10data2;
    private TextFieldData txtBa10dataOrigem;
    private TextFieldNavegacao nvgBa10tipoOrigem;
    private Label lblAb15nomeOrigem;
    private Panel pnlPlanoProducao;
    private Label labelBa10plano;
    private TextFieldInteger nvgBa10plano;
    private Label lblBa10data3;
    private TextFieldData txtBa10dataPlano;
    private Label label8;
    private TextFieldString txtDescricaoPlano;
    private Label lblBa10stat;
    private ComboBox cmbBa10stat;
    private PanelRadioMPS pnlMps;
    private Panel pnlItem;
    private Label labelBa10comp;
    private TextFieldNavegacao nvgBa10comp;
    private TextFieldNavegacao nvgAb50na;
    private Label lblBa10descr1;
    private Label label1;
    private TextFieldInteger txtFormula;
    private Label label2;
    private Label label3;
    private Label lblUnUso;
    private Label lblUnVenda;
    private ScrollPane scrollPane5;
    private TextArea txtBa10descr;
    private ScrollPane scrAprovacao;
    private Spread sprBa103s;
    private ComboBox cmbBa10mesclar;
    private Label label5;
    private Panel panel9;
    private TextFieldString txtBa10serie;
    private Label label9;
    private Label label6;
    private TextFieldString txtBa10lote;
    private CheckBox chkBa10ajusteqtfixa;
    private Label label16;

    protected void initComponents() {

        // <editor-fold defaultstate="collapsed" desc="Dados Gerais">
        panel1 = new Panel();
        labelBa10tipo = new Label();
        lblBa10num = new Label();
        txtBa10num = new TextFieldInteger();
        lblBa10data = new Label();
        txtBa10data = new TextFieldData();
        lblBa10entrega = new Label();
        txtBa10entrega = new TextFieldData();
        nvgBa10tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        tab = new TabbedPane();
        pnlDadosGerais = new Panel();
        lblBa10qto = new Label();
        txtBa10qto = new TextFieldDecimal();
        lblBa10qta = new Label();
        txtBa10qta = new TextFieldDecimal();
        pnlEntidade = new Panel();
        nvgBa10ent = new TextFieldNavegacao();
        nvgAa80na = new TextFieldNavegacao();
        nvgAa80ni = new TextFieldNavegacao();
        pnlCancelamento = new Panel();
        txtBa10cancmotivo = new TextFieldString();
        lblBa10cancdata = new Label();
        txtBa10cancdata = new TextFieldData();
        lblBa10cancuser = new Label();
        txtBa10cancuser = new TextFieldString();
        lblBa10cancmotivo = new Label();
        pnlObs = new Panel();
        scrollPane1 = new ScrollPane();
        txtBa10obs = new TextArea();
        pnlCustos = new Panel();
        lblBa10plancomp = new Label();
        txtBa10plancomp = new TextFieldDecimal();
        txtBa10realcomp = new TextFieldDecimal();
        lblBa10planproc = new Label();
        txtBa10planproc = new TextFieldDecimal();
        txtBa10realproc = new TextFieldDecimal();
        lblBa10planindireto = new Label();
        txtBa10planindireto = new TextFieldDecimal();
        txtBa10realindireto = new TextFieldDecimal();
        lblBa10planimpostos = new Label();
        txtBa10planimpostos = new TextFieldDecimal();
        txtBa10realimpostos = new TextFieldDecimal();
        lblBa10planunit = new Label();
        txtBa10planunit = new TextFieldDecimal();
        txtBa10realunit = new TextFieldDecimal();
        label4 = new Label();
        txtTotalPlanejado = new TextFieldDecimal();
        txtTotalReal = new TextFieldDecimal();
        lblPlanejado1 = new Label();
        lblReal1 = new Label();
        lblBa10contabcomp = new Label();
        txtBa10contabcomp = new TextFieldDecimal();
        pnlValores = new Panel();
        lblBa10planmargem = new Label();
        txtBa10planmargem = new TextFieldDecimal();
        txtBa10realmargem = new TextFieldDecimal();
        label7 = new Label();
        txtPrecoVendaPlanejado = new TextFieldDecimal();
        txtPrecoVendaReal = new TextFieldDecimal();
        label10 = new Label();
        txtPerdaPlanejado = new TextFieldDecimal();
        txtPerdaReal = new TextFieldDecimal();
        lblPlanejado2 = new Label();
        lblReal2 = new Label();
        pnlFabricacao = new Panel();
        lblBa10dti = new Label();
        txtBa10dti = new TextFieldData();
        txtBa10realdti = new TextFieldData();
        lblBa10hi = new Label();
        txtBa10hi = new TextFieldHora();
        txtBa10realhi = new TextFieldHora();
        lblBa10dtf = new Label();
        txtBa10dtf = new TextFieldData();
        txtBa10realdtf = new TextFieldData();
        lblBa10hf = new Label();
        txtBa10hf = new TextFieldHora();
        txtBa10realhf = new TextFieldHora();
        lblPlanejado3 = new Label();
        lblReal3 = new Label();
        pnlDocOrigem = new Panel();
        labelBa10docorigem = new Label();
        nvgBa10docorigem = new TextFieldInteger();
        labelBa10tipo2 = new Label();
        lblBa10data2 = new Label();
        txtBa10dataOrigem = new TextFieldData();
        nvgBa10tipoOrigem = new TextFieldNavegacao();
        lblAb15nomeOrigem = new Label();
        pnlPlanoProducao = new Panel();
        labelBa10plano = new Label();
        nvgBa10plano = new TextFieldInteger();
        lblBa10data3 = new Label();
        txtBa10dataPlano = new TextFieldData();
        label8 = new Label();
        txtDescricaoPlano = new TextFieldString();
        lblBa10stat = new Label();
        cmbBa10stat = new ComboBox();
        pnlMps = new PanelRadioMPS();
        pnlItem = new Panel();
        labelBa10comp = new Label();
        nvgBa10comp = new TextFieldNavegacao();
        nvgAb50na = new TextFieldNavegacao();
        lblBa10descr1 = new Label();
        label1 = new Label();
        txtFormula = new TextFieldInteger();
        label2 = new Label();
        label3 = new Label();
        lblUnUso = new Label();
        lblUnVenda = new Label();
        scrollPane5 = new ScrollPane();
        txtBa10descr = new TextArea();
        scrAprovacao = new ScrollPane();
        sprBa103s = new Spread();
        cmbBa10mesclar = new ComboBox();
        label5 = new Label();
        panel9 = new Panel();
        txtBa10serie = new TextFieldString();
        label9 = new Label();
        label6 = new Label();
        txtBa10lote = new TextFieldString();
        chkBa10ajusteqtfixa = new CheckBox();
        pnlProcessos = new Panel();
        scrBa101s = new ScrollPane();
        sprBa101s = new Spread();
        scrBa1011s = new ScrollPane();
        sprBa1011s = new Spread();
        scrBa1012s = new ScrollPane();
        sprBa1012s = new Spread();
        scrBa1013s = new ScrollPane();
        sprBa1013s = new Spread();
        btnGravarProcesso = new Button();
        pnlQtdesProduzidas = new Panel();
        scrBa102s = new ScrollPane();
        sprBa102s = new Spread();
        label16 = new Label();
        txtTotalQtdeProduzida = new TextFieldDecimal();
        pnlOutrosDocum = new Panel();
        chkPlanejados = new CheckBox();
        chkAprovados = new CheckBox();
        chkCriadosSubDocumentos = new CheckBox();
        chkNaoAprovados = new CheckBox();
        chkEmProducao = new CheckBox();
        chkCancelados = new CheckBox();
        chkProducaoConcluida = new CheckBox();
        chkNaoCancelados = new CheckBox();
        btnMostrarDocumentos = new Button();
        scrOutrosDocum = new ScrollPane();
        sprOutrosDocum = new Spread();
        lblDuploClique = new Label();
        pnlDiversos = new Panel();
        panel5 = new Panel();
        scrollPane4 = new ScrollPane();
        txtAb50espec = new TextArea();
        panel4 = new Panel();
        scrollPane2 = new ScrollPane();
        txtAb76procedim = new TextArea();
        pnlCRP = new Panel();
        scrCRP = new ScrollPane();
        sprCRP = new Spread();
        pnlSeriesLote = new Panel();
        panel6 = new Panel();
        scrLotesSeriesSubDoc = new ScrollPane();
        sprLotesSeriesSubDoc = new Spread();
        btnMostrarLotesSeriesSubDocs = new Button();
        pnlSubDocumentos = new Panel();
        scrSubDocum = new ScrollPane();
        sprSubDocum = new Spread();
        tabAtividades = new TabbedPane();
        pnlAtividades = new Panel();
        scrAtividades = new ScrollPane();
        sprAtividades = new Spread();
        pnlAtividadesApontamentos = new Panel();
        scrAtividadesApontamentos = new ScrollPane();
        sprAtividadesApontamentos = new Spread();
        tabRecursos = new TabbedPane();
        panel7 = new Panel();
        scrRecursos = new ScrollPane();
        sprRecursos = new Spread();
        panel8 = new Panel();
        scrRecursosApontamentos = new ScrollPane();
        sprRecursosApontamentos = new Spread();
        scrollPane3 = new ScrollPane();
        sprBa1112s = new Spread();
        btnPlanoProducao = new Button();
        btnCancelar = new Button();
        btnAprovacao = new Button();
        btnTrocar = new Button();
        btnDuplicar = new Button();
        btnTransferenciaEstoque = new Button();

        getContentPane().setLayout(null);

        panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        panel1.setLayout(null);

        labelBa10tipo.setText("Tipo");
        panel1.add(labelBa10tipo);
        labelBa10tipo.setBounds(13, 27, 25, 14);

        lblBa10num.setText("Número");
        panel1.add(lblBa10num);
        lblBa10num.setBounds(13, 55, 37, 14);

        txtBa10num.setWorkLong(false);
        txtBa10num.setMaxValue(999999999L);
        txtBa10num.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtBa10numFocusLost(e);
            }
        });
        panel1.add(txtBa10num);
        txtBa10num.setBounds(52, 48, 72, 21);

        lblBa10data.setText("Data");
        panel1.add(lblBa10data);
        lblBa10data.setBounds(248, 27, 23, 14);
        panel1.add(txtBa10data);
        txtBa10data.setBounds(274, 21, 99, 20);

        lblBa10entrega.setText("Previsão de Entrega");
        panel1.add(lblBa10entrega);
        lblBa10entrega.setBounds(173, 55, 98, 14);
        panel1.add(txtBa10entrega);
        txtBa10entrega.setBounds(274, 49, 99, 20);

        nvgBa10tipo.setMaxLength(5);
        nvgBa10tipo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgBa10tipoFocusLost(e);
            }
        });
        panel1.add(nvgBa10tipo);
        nvgBa10tipo.setBounds(52, 21, 64, 20);

        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb15nome);
        lblAb15nome.setBounds(118, 21, 127, 20);

        Dimension prefDocumento = new Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            prefDocumento.width = Math.max(bounds.x + bounds.width, prefDocumento.width);
            prefDocumento.height = Math.max(bounds.y + bounds.height, prefDocumento.height);
        }
        Insets insets = panel1.getInsets();
        prefDocumento.width += insets.right;
        prefDocumento.height += insets.bottom;
        panel1.setMinimumSize(prefDocumento);
        panel1.setPreferredSize(prefDocumento);
        getContentPane().add(panel1);
        panel1.setBounds(6, 3, 382, 80);

        tab.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                tabMouseClicked(e);
            }
        });

        pnlDadosGerais.setLayout(null);

        lblBa10qto.setText("Quantidade original");
        pnlDadosGerais.add(lblBa10qto);
        lblBa10qto.setBounds(250, 137, 93, 14);

        txtBa10qto.setMaxCasasDecimais(6);
        txtBa10qto.setEditable(false);
        pnlDadosGerais.add(txtBa10qto);
        txtBa10qto.setBounds(347, 130, 106, 21);

        lblBa10qta.setText("Quantidade");
        pnlDadosGerais.add(lblBa10qta);
        lblBa10qta.setBounds(9, 137, 58, 14);

        txtBa10qta.setMaxCasasDecimais(6);
        txtBa10qta.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtBa10qtaFocusLost(e);
            }
        });
        pnlDadosGerais.add(txtBa10qta);
        txtBa10qta.setBounds(67, 130, 106, 21);

        pnlEntidade.setBorder(new TitledBorder(null, "Cliente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        pnlEntidade.setLayout(null);

        nvgBa10ent.setMaxLength(10);
        pnlEntidade.add(nvgBa10ent);
        nvgBa10ent.setBounds(10, 18, 99, nvgBa10ent.getPreferredSize().height);

        nvgAa80na.setMaxLength(20);
        pnlEntidade.add(nvgAa80na);
        nvgAa80na.setBounds(112, 18, 169, nvgAa80na.getPreferredSize().height);

        nvgAa80ni.setMaxLength(18);
        pnlEntidade.add(nvgAa80ni);
        nvgAa80ni.setBounds(284, 18, 155, nvgAa80ni.getPreferredSize().height);

        Dimension prefEntidade = new Dimension();
        for (int i = 0; i < pnlEntidade.getComponentCount(); i++) {
            Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
            prefEntidade.width = Math.max(bounds.x + bounds.width, prefEntidade.width);
            prefEntidade.height = Math.max(bounds.y + bounds.height, prefEntidade.height);
        }
        Insets insets2 = pnlEntidade.getInsets();
        prefEntidade.width += insets2.right;
        prefEntidade.height += insets2.bottom;
        pnlEntidade.setMinimumSize(prefEntidade);
        pnlEntidade.setPreferredSize(prefEntidade);
        pnlDadosGerais.add(pnlEntidade);
        pnlEntidade.setBounds(6, 182, 449, 47);

        pnlCancelamento.setBorder(new TitledBorder(null, "Cancelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        pnlCancelamento.setLayout(null);

        txtBa10cancmotivo.setMaxLength(60);
        txtBa10cancmotivo.setEditable(false);
        pnlCancelamento.add(txtBa10cancmotivo);
        txtBa10cancmotivo.setBounds(11, 66, 215, 21);

        lblBa10cancdata.setText("Data");
        pnlCancelamento.add(lblBa10cancdata);
        lblBa10cancdata.setBounds(11, 17, 27, 14);

        txtBa10cancdata.setEnabled(false);
        pnlCancelamento.add(txtBa10cancdata);
        txtBa10cancdata.setBounds(11, 31, 99, 20);

        lblBa10cancuser.setText("Usuário");
        pnlCancelamento.add(lblBa10cancuser);
        lblBa10cancuser.setBounds(147, 16, 40, 14);

        txtBa10cancuser.setMaxLength(10);
        txtBa10cancuser.setEditable(false);
        pnlCancelamento.add(txtBa10cancuser);
        txtBa10cancuser.setBounds(147, 30, 78, 21);

        lblBa10cancmotivo.setText("Motivo");
        pnlCancelamento.add(lblBa10cancmotivo);
        lblBa10cancmotivo.setBounds(11, 52, 37, 14);

        Dimension prefCancelamento = new Dimension();
        for (int i = 0; i < pnlCancelamento.getComponentCount(); i++) {
            Rectangle bounds = pnlCancelamento.getComponent(i).getBounds();
            prefCancelamento.width = Math.max(bounds.x + bounds.width, prefCancelamento.width);
            prefCancelamento.height = Math.max(bounds.y + bounds.height, prefCancelamento.height);
        }
        Insets insets3 = pnlCancelamento.getInsets();
        prefCancelamento.width += insets3.right;
        prefCancelamento.height += insets3.bottom;
        pnlCancelamento.setMinimumSize(prefCancelamento);
        pnlCancelamento.setPreferredSize(prefCancelamento);
        pnlDadosGerais.add(pnlCancelamento);
        pnlCancelamento.setBounds(760, 101, 234, 96);

        pnlObs.setBorder(new TitledBorder(null, "Observações", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        pnlObs.setLayout(null);

        txtBa10obs.setMaxLength(0);
        scrollPane1.setViewportView(txtBa10obs);

        pnlObs.add(scrollPane1);
        scrollPane1.setBounds(9, 17, 430, 263);

        Dimension prefObs = new Dimension();
        for (int i = 0; i < pnlObs.getComponentCount(); i++) {
            Rectangle bounds = pnlObs.getComponent(i).getBounds();
            prefObs.width = Math.max(bounds.x + bounds.width, prefObs.width);
            prefObs.height = Math.max(bounds.y + bounds.height, prefObs.height);
        }
        Insets insets4 = pnlObs.getInsets();
        prefObs.width += insets4.right;
        prefObs.height += insets4.bottom;
        pnlObs.setMinimumSize(prefObs);
        pnlObs.setPreferredSize(prefObs);
        pnlDadosGerais.add(pnlObs);
        pnlObs.setBounds(6, 229, 449, 288);

        pnlCustos.setBorder(new TitledBorder(null, "Custos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        pnlCustos.setLayout(null);

        lblBa10plancomp.setText("Componentes");
        pnlCustos.add(lblBa10plancomp);
        lblBa10plancomp.setBounds(8, 23, 67, 14);

        txtBa10plancomp.setEditable(false);
        pnlCustos.add(txtBa10plancomp);
        txtBa10plancomp.setBounds(78, 16, 106, 21);

        txtBa10realcomp.setEditable(false);
        pnlCustos.add(txtBa10realcomp);
        txtBa10realcomp.setBounds(188, 16, 106, 21);

        lblBa10planproc.setText("Processo");
        pnlCustos.add(lblBa10planproc);
        lblBa10planproc.setBounds(8, 48, 63, 14);

        txtBa10planproc.setEditable(false);
        pnlCustos.add(txtBa10planproc);
        txtBa10planproc.setBounds(78, 41, 106, 21);

        txtBa10realproc.setEditable(false);
        pnlCustos.add(txtBa10realproc);
        txtBa10realproc.setBounds(188, 41, 106, 21);

        lblBa10planindireto.setText("Indireto");
        pnlCustos.add(lblBa10planindireto);
        lblBa10planindireto.setBounds(8, 73, 67, 14);

        txtBa10planindireto.setEditable(false);
        pnlCustos.add(txtBa10planindireto);
        txtBa10planindireto.setBounds(78, 66, 106, 21);

        txtBa10realindireto.setEditable(false);
        pnlCustos.add(txtBa10realindireto);
        txtBa10realindireto.setBounds(188, 66, 106, 21);

        lblBa10planimpostos.setText("Impostos");
        pnlCustos.add(lblBa10planimpostos);
        lblBa10planimpostos.setBounds(9, 98, 44, 14);

        txtBa10planimpostos.setEditable(false);
        pnlCustos.add(txtBa10planimpostos);
        txtBa10planimpostos.setBounds(78, 91, 106, 21);

        txtBa10realimpostos.setEditable(false);
        pnlCustos.add(txtBa10realimpostos);
        txtBa10realimpostos.setBounds(188, 91, 106, 21);

        lblBa10planunit.setText("Unitário");
        pnlCustos.add(lblBa10planunit);
        lblBa10planunit.setBounds(9, 148, 48, 14);

        txtBa10planunit.setMaxCasasDecimais(6);
        txtBa10planunit.setEditable(false);
        pnlCustos.add(txtBa10planunit);
        txtBa10planunit.setBounds(78, 141, 106, 21);

        txtBa10realunit.setMaxCasasDecimais(6);
        txtBa10realunit.setEditable(false);
        pnlCustos.add(txtBa10realunit);
        txtBa10realunit.setBounds(188, 141, 106, 21);

        label4.setText("Total");
        pnlCustos.add(label4);
        label4.setBounds(new Rectangle(new Point(9, 123), label4.getPreferredSize()));

        txtTotalPlanejado.setEditable(false);
        pnlCustos.add(txtTotalPlanejado);
        txtTotalPlanejado.setBounds(78, 116, 106, 21);

        txtTotalReal.setEditable(false);
        pnlCustos.add(txtTotalReal);
        txtTotalReal.setBounds(188, 116, 106, 21);

        lblPlanejado1.setText("Planejado");
        lblPlanejado1.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlCustos.add(lblPlanejado1);
        lblPlanejado1.setBounds(127, 1, 57, lblPlanejado1.getPreferredSize().height);

        lblReal1.setText("Real");
        lblReal1.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlCustos.add(lblReal1);
        lblReal1.setBounds(262, 1, 30, lblReal1.getPreferredSize().height);

        lblBa10contabcomp.setText("Contábil");
        pnlCustos.add(lblBa10contabcomp);
        lblBa10contabcomp.setBounds(9, 173, 48, 14);

        txtBa10contabcomp.setMaxCasasDecimais(6);
        txtBa10contabcomp.setEditable(false);
        pnlCustos.add(txtBa10contabcomp);
        txtBa10contabcomp.setBounds(188, 166, 106, 21);

        Dimension prefCustos = new Dimension();
        for (int i = 0; i < pnlCustos.getComponentCount(); i++) {
            Rectangle bounds = pnlCustos.getComponent(i).getBounds();
            prefCustos.width = Math.max(bounds.x + bounds.width, prefCustos.width);
            prefCustos.height = Math.max(bounds.y + bounds.height, prefCustos.height);
        }
        Insets insets5 = pnlCustos.getInsets();
        prefCustos.width += insets5.right;
        prefCustos.height += insets5.bottom;
        pnlCustos.setMinimumSize(prefCustos);
        pnlCustos.setPreferredSize(prefCustos);
        pnlDadosGerais.add(pnlCustos);
        pnlCustos.setBounds(458, 2, 301, 195);

        pnlValores.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        pnlValores.setLayout(null);

        lblBa10planmargem.setText("Margem");
        pnlValores.add(lblBa10planmargem);
        lblBa10planmargem.setBounds(9, 23, 38, 14);

        txtBa10planmargem.setEditable(false);
        pnlValores.add(txtBa10planmargem);
        txtBa10planmargem.setBounds(78, 16, 106, 21);

        txtBa10realmargem.setEditable(false);
        pnlValores.add(txtBa10realmargem);
        txtBa10realmargem.setBounds(188, 16, 106, 21);

        label7.setText("Preço Venda");
        pnlValores.add(label7);
        label7.setBounds(8, 48, 65, 14);

        txtPrecoVendaPlanejado.setEditable(false);
        pnlValores.add(txtPrecoVendaPlanejado);
        txtPrecoVendaPlanejado.setBounds(78, 41, 106, 21);

        txtPrecoVendaReal.setEditable(false);
        pnlValores.add(txtPrecoVendaReal);
        txtPrecoVendaReal.setBounds(188, 41, 106, 21);

        label10.setText("Perda Comp.");
        pnlValores.add(label10);
        label10.setBounds(8, 72, 65, 14);

        txtPerdaPlanejado.setEditable(false);
        pnlValores.add(txtPerdaPlanejado);
        txtPerdaPlanejado.setBounds(78, 65, 106, 21);

        txtPerdaReal.setEditable(false);
        pnlValores.add(txtPerdaReal);
        txtPerdaReal.setBounds(188, 65, 106, 21);

        lblPlanejado2.setText("Planejado");
        lblPlanejado2.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlValores.add(lblPlanejado2);
        lblPlanejado2.setBounds(128, 0, 57, lblPlanejado2.getPreferredSize().height);

        lblReal2.setText("Real");
        lblReal2.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlValores.add(lblReal2);
        lblReal2.setBounds(259, 0, 33, lblReal2.getPreferredSize().height);

        Dimension prefValores = new Dimension();
        for (int i = 0; i < pnlValores.getComponentCount(); i++) {
            Rectangle bounds = pnlValores.getComponent(i).getBounds();
            prefValores.width = Math.max(bounds.x + bounds.width, prefValores.width);
            prefValores.height = Math.max(bounds.y + bounds.height, prefValores.height);
        }
        Insets insets6 = pnlValores.getInsets();
        prefValores.width += insets6.right;
        prefValores.height += insets6.bottom;
        pnlValores.setMinimumSize(prefValores);
        pnlValores.setPreferredSize(prefValores);
        pnlDadosGerais.add(pnlValores);
        pnlValores.setBounds(458, 200, 301, 95);

        pnlFabricacao.setBorder(new TitledBorder(null, "Fabricação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        pnlFabricacao.setLayout(null);

        lblBa10dti.setText("Data Início");
        pnlFabricacao.add(lblBa10dti);
        lblBa10dti.setBounds(10, 25, 61, 14);
        pnlFabricacao.add(txtBa10dti);
        txtBa10dti.setBounds(78, 19, 106, 20);

        txtBa10realdti.setEnabled(false);
        pnlFabricacao.add(txtBa10realdti);
        txtBa10realdti.setBounds(188, 19, 106, 20);

        lblBa10hi.setText("Hora Início");
        pnlFabricacao.add(lblBa10hi);
        lblBa10hi.setBounds(10, 51, 61, 14);
        pnlFabricacao.add(txtBa10hi);
        txtBa10hi.setBounds(78, 44, 55, 21);

        txtBa10realhi.setEditable(false);
        pnlFabricacao.add(txtBa10realhi);
        txtBa10realhi.setBounds(188, 44, 55, 21);

        lblBa10dtf.setText("Data Fim");
        pnlFabricacao.add(lblBa10dtf);
        lblBa10dtf.setBounds(10, 76, 50, 14);
        pnlFabricacao.add(txtBa10dtf);
        txtBa10dtf.setBounds(78, 70, 106, 20);

        txtBa10realdtf.setEnabled(false);
        pnlFabricacao.add(txtBa10realdtf);
        txtBa10realdtf.setBounds(188, 70, 106, 20);

        lblBa10hf.setText("Hora Fim");
        pnlFabricacao.add(lblBa10hf);
        lblBa10hf.setBounds(10, 102, 49, 14);
        pnlFabricacao.add(txtBa10hf);
        txtBa10hf.setBounds(78, 95, 55, 21);

        txtBa10realhf.setEditable(false);
        pnlFabricacao.add(txtBa10realhf);
        txtBa10realhf.setBounds(188, 95, 55, 21);

        lblPlanejado3.setText("Planejado");
        lblPlanejado3.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlFabricacao.add(lblPlanejado3);
        lblPlanejado3.setBounds(125, 0, 59, lblPlanejado3.getPreferredSize().height);

        lblReal3.setText("Real");
        lblReal3.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlFabricacao.add(lblReal3);
        lblReal3.setBounds(264, 0, 29, lblReal3.getPreferredSize().height);

        Dimension prefFabricacao = new Dimension();
        for (int i = 0; i < pnlFabricacao.getComponentCount(); i++) {
            Rectangle bounds = pnlFabricacao.getComponent(i).getBounds();
            prefFabricacao.width = Math.max(bounds.x + bounds.width, prefFabricacao.width);
            prefFabricacao.height = Math.max(bounds.y + bounds.height, prefFabricacao.height);
        }
        Insets insets7 = pnlFabricacao.getInsets();
        prefFabricacao.width += insets7.right;
        prefFabricacao.height += insets7.bottom;
        pnlFabricacao.setMinimumSize(prefFabricacao);
        pnlFabricacao.setPreferredSize(prefFabricacao);
        pnlDadosGerais.add(pnlFabricacao);
        pnlFabricacao.setBounds(458, 300, 301, 125);

        pnlDocOrigem.setBorder(new TitledBorder(null, "Documento Origem (Duplicar)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        pnlDocOrigem.setLayout(null);

        labelBa10docorigem.setText("Número");
        pnlDocOrigem.add(labelBa10docorigem);
        labelBa10docorigem.setBounds(new Rectangle(new Point(11, 50), labelBa10docorigem.getPreferredSize()));

        nvgBa10docorigem.setEditable(false);
        nvgBa10docorigem.setMaxValue(999999999L);
        pnlDocOrigem.add(nvgBa10docorigem);
        nvgBa10docorigem.setBounds(11, 65, 72, nvgBa10docorigem.getPreferredSize().height);

        labelBa10tipo2.setText("Tipo");
        pnlDocOrigem.add(labelBa10tipo2);
        labelBa10tipo2.setBounds(11, 27, 22, 14);

        lblBa10data2.setText("Data");
        pnlDocOrigem.add(lblBa10data2);
        lblBa10data2.setBounds(125, 50, 23, 14);

        txtBa10dataOrigem.setEnabled(false);
        pnlDocOrigem.add(txtBa10dataOrigem);
        txtBa10dataOrigem.setBounds(125, 64, 99, 20);

        nvgBa10tipoOrigem.setMaxLength(2);
        pnlDocOrigem.add(nvgBa10tipoOrigem);
        nvgBa10tipoOrigem.setBounds(34, 21, 48, 20);

        lblAb15nomeOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlDocOrigem.add(lblAb15nomeOrigem);
        lblAb15nomeOrigem.setBounds(85, 21, 141, 20);

        Dimension prefDocOrigem = new Dimension();
        for (int i = 0; i < pnlDocOrigem.getComponentCount(); i++) {
            Rectangle bounds = pnlDocOrigem.getComponent(i).getBounds();
            prefDocOrigem.width = Math.max(bounds.x + bounds.width, prefDocOrigem.width);
            prefDocOrigem.height = Math.max(bounds.y + bounds.height, prefDocOrigem.height);
        }
        Insets insets8 = pnlDocOrigem.getInsets();
        prefDocOrigem.width += insets8.right;
        prefDocOrigem.height += insets8.bottom;
        pnlDocOrigem.setMinimumSize(prefDocOrigem);
        pnlDocOrigem.setPreferredSize(prefDocOrigem);
        pnlDadosGerais.add(pnlDocOrigem);
        pnlDocOrigem.setBounds(760, 200, 234, 95);

        pnlPlanoProducao.setBorder(new TitledBorder(null, "Plano de Produção", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        pnlPlanoProducao.setLayout(null);

        labelBa10plano.setText("Número");
        pnlPlanoProducao.add(labelBa10plano);
        labelBa10plano.setBounds(new Rectangle(new Point(11, 18), labelBa10plano.getPreferredSize()));

        nvgBa10plano.setEditable(false);
        nvgBa10plano.setMaxValue(999999999L);
        pnlPlanoProducao.add(nvgBa10plano);
        nvgBa10plano.setBounds(11, 33, 71, nvgBa10plano.getPreferredSize().height);

        lblBa10data3.setText("Data");
        pnlPlanoProducao.add(lblBa10data3);
        lblBa10data3.setBounds(126, 19, 23, 14);

        txtBa10dataPlano.setEnabled(false);
        pnlPlanoProducao.add(txtBa10dataPlano);
        txtBa10dataPlano.setBounds(126, 33, 99, 20);

        label8.setText("Descrição");
        pnlPlanoProducao.add(label8);
        label8.setBounds(new Rectangle(new Point(11, 56), label8.getPreferredSize()));

        txtDescricaoPlano.setMaxLength(60);
        txtDescricaoPlano.setEditable(false);
        pnlPlanoProducao.add(txtDescricaoPlano);
        txtDescricaoPlano.setBounds(11, 71, 215, 21);

        Dimension prefPlano = new Dimension();
        for (int i = 0; i < pnlPlanoProducao.getComponentCount(); i++) {
            Rectangle bounds = pnlPlanoProducao.getComponent(i).getBounds();
            prefPlano.width = Math.max(bounds.x + bounds.width, prefPlano.width);
            prefPlano.height = Math.max(bounds.y + bounds.height, prefPlano.height);
        }
        Insets insets9 = pnlPlanoProducao.getInsets();
        prefPlano.width += insets9.right;
        prefPlano.height += insets9.bottom;
        pnlPlanoProducao.setMinimumSize(prefPlano);
        pnlPlanoProducao.setPreferredSize(prefPlano);
        pnlDadosGerais.add(pnlPlanoProducao);
        pnlPlanoProducao.setBounds(760, 300, 234, 100);

        lblBa10stat.setText("Status");
        pnlDadosGerais.add(lblBa10stat);
        lblBa10stat.setBounds(462, 428, 102, 14);
        pnlDadosGerais.add(cmbBa10stat);
        cmbBa10stat.setBounds(462, 445, 231, 21);
        pnlDadosGerais.add(pnlMps);
        pnlMps.setBounds(13, -3, 128, pnlMps.getPreferredSize().height);

        pnlItem.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        pnlItem.setLayout(null);

        labelBa10comp.setText("Código");
        pnlItem.add(labelBa10comp);
        labelBa10comp.setBounds(9, 45, 37, 14);

        nvgBa10comp.setMaxLength(15);
        nvgBa10comp.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgBa10compFocusLost(e);
            }
        });
        pnlItem.add(nvgBa10comp);
        nvgBa10comp.setBounds(61, 39, 134, nvgBa10comp.getPreferredSize().height);

        nvgAb50na.setMaxLength(30);
        nvgAb50na.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgAb50naFocusLost(e);
            }
        });
        pnlItem.add(nvgAb50na);
        nvgAb50na.setBounds(198, 39, 242, nvgAb50na.getPreferredSize().height);

        lblBa10descr1.setText("Descrição");
        pnlItem.add(lblBa10descr1);
        lblBa10descr1.setBounds(10, 68, 49, 14);

        label1.setText("Fórmula");
        pnlItem.add(label1);
        label1.setBounds(new Rectangle(new Point(9, 18), label1.getPreferredSize()));

        txtFormula.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txtFormula.setMaxValue(99L);
        txtFormula.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtFormulaFocusLost(e);
            }
        });
        pnlItem.add(txtFormula);
        txtFormula.setBounds(61, 13, 19, 21);

        label2.setText("Un. Uso");
        pnlItem.add(label2);
        label2.setBounds(new Rectangle(new Point(325, 70), label2.getPreferredSize()));

        label3.setText("Un. Venda");
        pnlItem.add(label3);
        label3.setBounds(new Rectangle(new Point(325, 94), label3.getPreferredSize()));

        lblUnUso.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItem.add(lblUnUso);
        lblUnUso.setBounds(381, 63, 59, 21);

        lblUnVenda.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItem.add(lblUnVenda);
        lblUnVenda.setBounds(381, 87, 59, 21);

        scrollPane5.setViewportView(txtBa10descr);

        pnlItem.add(scrollPane5);
        scrollPane5.setBounds(61, 65, 257, 45);

        Dimension prefItem = new Dimension();
        for (int i = 0; i < pnlItem.getComponentCount(); i++) {
            Rectangle bounds = pnlItem.getComponent(i).getBounds();
            prefItem.width = Math.max(bounds.x + bounds.width, prefItem.width);
            prefItem.height = Math.max(bounds.y + bounds.height, prefItem.height);
        }
        Insets insets10 = pnlItem.getInsets();
        prefItem.width += insets10.right;
        prefItem.height += insets10.bottom;
        pnlItem.setMinimumSize(prefItem);
        pnlItem.setPreferredSize(prefItem);
        pnlDadosGerais.add(pnlItem);
        pnlItem.setBounds(6, 11, 449, 115);

        scrAprovacao.setBorder(new TitledBorder(null, "Aprovação", TitledBorder.LEADING, TitledBorder.TOP));

        scrAprovacao.setViewportView(sprBa103s);

        pnlDadosGerais.add(scrAprovacao);
        scrAprovacao.setBounds(760, 2, 234, 97);
        pnlDadosGerais.add(cmbBa10mesclar);
        cmbBa10mesclar.setBounds(275, 158, 178, cmbBa10mesclar.getPreferredSize().height);

        label5.setText("Permitir mesclar itens rastreáveis de diferentes lotes");
        pnlDadosGerais.add(label5);
        label5.setBounds(new Rectangle(new Point(9, 165), label5.getPreferredSize()));

        panel9.setBorder(new TitledBorder(null, "Lote/Série", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", 1, 11)));
        panel9.setLayout(null);
        panel9.add(txtBa10serie);
        txtBa10serie.setBounds(50, 43, 113, 21);

        label9.setText("Série");
        panel9.add(label9);
        label9.setBounds(13, 50, 24, 14);

        label6.setText("Lote");
        panel9.add(label6);
        label6.setBounds(13, 25, 21, 14);

        txtBa10lote.setMaxLength(15);
        panel9.add(txtBa10lote);
        txtBa10lote.setBounds(50, 18, 113, 21);

        Dimension prefLoteSerie = new Dimension();
        for (int i = 0; i < panel9.getComponentCount(); i++) {
            Rectangle bounds = panel9.getComponent(i).getBounds();
            prefLoteSerie.width = Math.max(bounds.x + bounds.width, prefLoteSerie.width);
            prefLoteSerie.height = Math.max(bounds.y + bounds.height, prefLoteSerie.height);
        }
        Insets insets11 = panel9.getInsets();
        prefLoteSerie.width += insets11.right;
        prefLoteSerie.height += insets11.bottom;
        panel9.setMinimumSize(prefLoteSerie);
        panel9.setPreferredSize(prefLoteSerie);
        pnlDadosGerais.add(panel9);
        panel9.setBounds(760, 405, 234, 73);

        chkBa10ajusteqtfixa.setText("Quantidades fixas ajustadas");
        pnlDadosGerais.add(chkBa10ajusteqtfixa);
        chkBa10ajusteqtfixa.setBounds(new Rectangle(new Point(770, 480), chkBa10ajusteqtfixa.getPreferredSize()));

        Dimension prefDadosGerais = new Dimension();
        for (int i = 0; i < pnlDadosGerais.getComponentCount(); i++) {
            Rectangle bounds = pnlDadosGerais.getComponent(i).getBounds();
            prefDadosGerais.width = Math.max(bounds.x + bounds.width, prefDadosGerais.width);
            prefDadosGerais.height = Math.max(bounds.y + bounds.height, prefDadosGerais.height);
        }
        Insets insets12 = pnlDadosGerais.getInsets();
        prefDadosGerais.width += insets12.right;
        prefDadosGerais.height += insets12.bottom;
        pnlDadosGerais.setMinimumSize(prefDadosGerais);
        pnlDadosGerais.setPreferredSize(prefDadosGerais);
        tab.addTab("Dados Gerais", pnlDadosGerais);
        tab.setMnemonicAt(0, 71);

// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Processos">

        pnlProcessos.setLayout(null);

        scrBa101s.setBorder(new TitledBorder(null, "Processos", TitledBorder.LEADING, TitledBorder.TOP));
        scrBa101s.setViewportView(sprBa101s);

        pnlProcessos.add(scrBa101s);
        scrBa101s.setBounds(5, 0, 494, 228);

        scrBa1011s.setBorder(new TitledBorder(null, "Componentes", TitledBorder.LEADING, TitledBorder.TOP));
        scrBa1011s.setViewportView(sprBa1011s);

        pnlProcessos.add(scrBa1011s);
        scrBa1011s.setBounds(5, 231, 494, 286);

        scrBa1012s.setBorder(new TitledBorder(null, "Atividades", TitledBorder.LEADING, TitledBorder.TOP));
        scrBa1012s.setViewportView(sprBa1012s);

        pnlProcessos.add(scrBa1012s);
        scrBa1012s.setBounds(501, 0, 494, 228);

        scrBa1013s.setBorder(new TitledBorder(null, "Recursos", TitledBorder.LEADING, TitledBorder.TOP));
        scrBa1013s.setViewportView(sprBa1013s);

        pnlProcessos.add(scrBa1013s);
        scrBa1013s.setBounds(501, 231, 494, 251);

        btnGravarProcesso.setText("Fixar Componentes, Atividades e Recursos no Processo Selecionado");
        btnGravarProcesso.setMnemonic('F');
        btnGravarProcesso.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarProcessoActionPerformed(e);
            }
        });

        pnlProcessos.add(btnGravarProcesso);
        btnGravarProcesso.setBounds(640, 487, 352, 30);

        Dimension prefProcessos = new Dimension();
        for (int i = 0; i < pnlProcessos.getComponentCount(); i++) {
            Rectangle bounds = pnlProcessos.getComponent(i).getBounds();
            prefProcessos.width = Math.max(bounds.x + bounds.width, prefProcessos.width);
            prefProcessos.height = Math.max(bounds.y + bounds.height, prefProcessos.height);
        }
        Insets insets36 = pnlProcessos.getInsets();
        prefProcessos.width += insets36.right;
        prefProcessos.height += insets36.bottom;
        pnlProcessos.setMinimumSize(prefProcessos);
        pnlProcessos.setPreferredSize(prefProcessos);
        tab.addTab("Processos", pnlProcessos);
        tab.setMnemonicAt(1, 80);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Qtdes. Produzidas">

        pnlQtdesProduzidas.setLayout(null);

        scrBa102s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

        scrBa102s.setViewportView(sprBa102s);

        pnlQtdesProduzidas.add(scrBa102s);
        scrBa102s.setBounds(205, 21, 553, 467);

        label16.setText("Total");
        pnlQtdesProduzidas.add(label16);
        label16.setBounds(new Rectangle(new Point(390, 500), label16.getPreferredSize()));

        txtTotalQtdeProduzida.setMaxCasasDecimais(6);
        pnlQtdesProduzidas.add(txtTotalQtdeProduzida);
        txtTotalQtdeProduzida.setBounds(418, 493, 147, txtTotalQtdeProduzida.getPreferredSize().height);

        Dimension prefQtdes = new Dimension();
        for (int i = 0; i < pnlQtdesProduzidas.getComponentCount(); i++) {
            Rectangle bounds = pnlQtdesProduzidas.getComponent(i).getBounds();
            prefQtdes.width = Math.max(bounds.x + bounds.width, prefQtdes.width);
            prefQtdes.height = Math.max(bounds.y + bounds.height, prefQtdes.height);
        }
        Insets insets37 = pnlQtdesProduzidas.getInsets();
        prefQtdes.width += insets37.right;
        prefQtdes.height += insets37.bottom;
        pnlQtdesProduzidas.setMinimumSize(prefQtdes);
        pnlQtdesProduzidas.setPreferredSize(prefQtdes);
        tab.addTab("Qtdes. Produzidas", pnlQtdesProduzidas);
        tab.setMnemonicAt(2, 81);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Outros Docum.">

        pnlOutrosDocum.setLayout(null);
        chkPlanejados.setText("Planejados");
        chkPlanejados.setSelectDefault(true);
        chkPlanejados.setSelected(true);
        pnlOutrosDocum.add(chkPlanejados);
        chkPlanejados.setBounds(new Rectangle(new Point(32, 12), chkPlanejados.getPreferredSize()));
        chkAprovados.setText("Aprovados");
        chkAprovados.setSelected(true);
        chkAprovados.setSelectDefault(true);
        pnlOutrosDocum.add(chkAprovados);
        chkAprovados.setBounds(new Rectangle(new Point(32, 39), chkAprovados.getPreferredSize()));
        chkCriadosSubDocumentos.setText("Criados os Sub-Documentos");
        chkCriadosSubDocumentos.setSelected(true);
        chkCriadosSubDocumentos.setSelectDefault(true);
        pnlOutrosDocum.add(chkCriadosSubDocumentos);
        chkCriadosSubDocumentos.setBounds(194, 12, 239, chkCriadosSubDocumentos.getPreferredSize().height);
        chkNaoAprovados.setText("Não aprovados");
        chkNaoAprovados.setSelectDefault(true);
        chkNaoAprovados.setSelected(true);
        pnlOutrosDocum.add(chkNaoAprovados);
        chkNaoAprovados.setBounds(new Rectangle(new Point(194, 39), chkNaoAprovados.getPreferredSize()));
        chkEmProducao.setText("Em produção");
        chkEmProducao.setSelectDefault(true);
        pnlOutrosDocum.add(chkEmProducao);
        chkEmProducao.setBounds(new Rectangle(new Point(438, 12), chkEmProducao.getPreferredSize()));
        chkCancelados.setText("Cancelados");
        pnlOutrosDocum.add(chkCancelados);
        chkCancelados.setBounds(new Rectangle(new Point(438, 39), chkCancelados.getPreferredSize()));
        chkProducaoConcluida.setText("Produção Concluída");
        pnlOutrosDocum.add(chkProducaoConcluida);
        chkProducaoConcluida.setBounds(new Rectangle(new Point(610, 12), chkProducaoConcluida.getPreferredSize()));
        chkNaoCancelados.setText("Não Cancelados");
        chkNaoCancelados.setSelectDefault(true);
        pnlOutrosDocum.add(chkNaoCancelados);
        chkNaoCancelados.setBounds(new Rectangle(new Point(610, 39), chkNaoCancelados.getPreferredSize()));

        btnMostrarDocumentos.setText("Mostrar");
        btnMostrarDocumentos.setMnemonic('M');
        btnMostrarDocumentos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarDocumentosActionPerformed(e);
            }
        });

        pnlOutrosDocum.add(btnMostrarDocumentos);
        btnMostrarDocumentos.setBounds(765, 19, 200, 30);

        scrOutrosDocum.setViewportView(sprOutrosDocum);

        pnlOutrosDocum.add(scrOutrosDocum);
        scrOutrosDocum.setBounds(11, 62, 976, 443);

        lblDuploClique.setText("Para acessar o documento clicar duplamente na linha desejada.");
        pnlOutrosDocum.add(lblDuploClique);
        lblDuploClique.setBounds(new Rectangle(new Point(11, 505), lblDuploClique.getPreferredSize()));

        Dimension prefOutros = new Dimension();
        for (int i = 0; i < pnlOutrosDocum.getComponentCount(); i++) {
            Rectangle bounds = pnlOutrosDocum.getComponent(i).getBounds();
            prefOutros.width = Math.max(bounds.x + bounds.width, prefOutros.width);
            prefOutros.height = Math.max(bounds.y + bounds.height, prefOutros.height);
        }
        Insets insets41 = pnlOutrosDocum.getInsets();
        prefOutros.width += insets41.right;
        prefOutros.height += insets41.bottom;
        pnlOutrosDocum.setMinimumSize(prefOutros);
        pnlOutrosDocum.setPreferredSize(prefOutros);
        tab.addTab("Outros Docum.", pnlOutrosDocum);
        tab.setMnemonicAt(3, 79);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Diversos">

        pnlDiversos.setLayout(null);

        panel5.setBorder(new TitledBorder(null, "Especificações Técnicas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        panel5.setLayout(null);

        txtAb50espec.setEnabled(false);
        txtAb50espec.setEditable(false);
        scrollPane4.setViewportView(txtAb50espec);

        panel5.add(scrollPane4);
        scrollPane4.setBounds(6, 15, 455, 132);

        Dimension prefEspecificacoes = new Dimension();
        for (int i = 0; i < panel5.getComponentCount(); i++) {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            prefEspecificacoes.width = Math.max(bounds.x + bounds.width, prefEspecificacoes.width);
            prefEspecificacoes.height = Math.max(bounds.y + bounds.height, prefEspecificacoes.height);
        }
        Insets insets38 = panel5.getInsets();
        prefEspecificacoes.width += insets38.right;
        prefEspecificacoes.height += insets38.bottom;
        panel5.setMinimumSize(prefEspecificacoes);
        panel5.setPreferredSize(prefEspecificacoes);
        pnlDiversos.add(panel5);
        panel5.setBounds(253, 9, 468, 153);

        panel4.setBorder(new TitledBorder(null, "Procedimentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        panel4.setLayout(null);

        scrollPane2.setViewportView(txtAb76procedim);

        panel4.add(scrollPane2);
        scrollPane2.setBounds(7, 18, 623, 325);

        Dimension prefProcedimentos = new Dimension();
        for (int i = 0; i < panel4.getComponentCount(); i++) {
            Rectangle bounds = panel4.getComponent(i).getBounds();
            prefProcedimentos.width = Math.max(bounds.x + bounds.width, prefProcedimentos.width);
            prefProcedimentos.height = Math.max(bounds.y + bounds.height, prefProcedimentos.height);
        }
        Insets insets39 = panel4.getInsets();
        prefProcedimentos.width += insets39.right;
        prefProcedimentos.height += insets39.bottom;
        panel4.setMinimumSize(prefProcedimentos);
        panel4.setPreferredSize(prefProcedimentos);
        pnlDiversos.add(panel4);
        panel4.setBounds(175, 164, 636, 352);

        Dimension prefDiversos = new Dimension();
        for (int i = 0; i < pnlDiversos.getComponentCount(); i++) {
            Rectangle bounds = pnlDiversos.getComponent(i).getBounds();
            prefDiversos.width = Math.max(bounds.x + bounds.width, prefDiversos.width);
            prefDiversos.height = Math.max(bounds.y + bounds.height, prefDiversos.height);
        }
        Insets insets40 = pnlDiversos.getInsets();
        prefDiversos.width += insets40.right;
        prefDiversos.height += insets40.bottom;
        pnlDiversos.setMinimumSize(prefDiversos);
        pnlDiversos.setPreferredSize(prefDiversos);
        tab.addTab("Diversos", pnlDiversos);
        tab.setMnemonicAt(4, 68);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="CRP">

        pnlCRP.setLayout(null);

        scrCRP.setViewportView(sprCRP);

        pnlCRP.add(scrCRP);
        scrCRP.setBounds(9, 10, 978, 506);

        Dimension prefCRP = new Dimension();
        for (int i = 0; i < pnlCRP.getComponentCount(); i++) {
            Rectangle bounds = pnlCRP.getComponent(i).getBounds();
            prefCRP.width = Math.max(bounds.x + bounds.width, prefCRP.width);
            prefCRP.height = Math.max(bounds.y + bounds.height, prefCRP.height);
        }
        Insets insets44 = pnlCRP.getInsets();
        prefCRP.width += insets44.right;
        prefCRP.height += insets44.bottom;
        pnlCRP.setMinimumSize(prefCRP);
        pnlCRP.setPreferredSize(prefCRP);
        tab.addTab("CRP", pnlCRP);
        tab.setMnemonicAt(5, 67);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Lotes/Series">

        pnlSeriesLote.setLayout(null);

        panel6.setBorder(new TitledBorder(null, "Sub-Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 1, 11)));
        panel6.setLayout(null);

        scrLotesSeriesSubDoc.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

        scrLotesSeriesSubDoc.setViewportView(sprLotesSeriesSubDoc);

        panel6.add(scrLotesSeriesSubDoc);
        scrLotesSeriesSubDoc.setBounds(9, 19, 971, 445);

        btnMostrarLotesSeriesSubDocs.setText("Mostrar");
        btnMostrarLotesSeriesSubDocs.setMnemonic('M');
        btnMostrarLotesSeriesSubDocs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarLotesSeriesSubDocsActionPerformed(e);
            }
        });

        panel6.add(btnMostrarLotesSeriesSubDocs);
        btnMostrarLotesSeriesSubDocs.setBounds(828, 472, 152, 30);

        Dimension prefSubDocumentosPanel = new Dimension();
        for (int i = 0; i < panel6.getComponentCount(); i++) {
            Rectangle bounds = panel6.getComponent(i).getBounds();
            prefSubDocumentosPanel.width = Math.max(bounds.x + bounds.width, prefSubDocumentosPanel.width);
            prefSubDocumentosPanel.height = Math.max(bounds.y + bounds.height, prefSubDocumentosPanel.height);
        }
        Insets insets46 = panel6.getInsets();
        prefSubDocumentosPanel.width += insets46.right;
        prefSubDocumentosPanel.height += insets46.bottom;
        panel6.setMinimumSize(prefSubDocumentosPanel);
        panel6.setPreferredSize(prefSubDocumentosPanel);
        pnlSeriesLote.add(panel6);
        panel6.setBounds(5, 6, 990, 512);

        Dimension prefSeriesLote = new Dimension();
        for (int i = 0; i < pnlSeriesLote.getComponentCount(); i++) {
            Rectangle bounds = pnlSeriesLote.getComponent(i).getBounds();
            prefSeriesLote.width = Math.max(bounds.x + bounds.width, prefSeriesLote.width);
            prefSeriesLote.height = Math.max(bounds.y + bounds.height, prefSeriesLote.height);
        }
        Insets insets47 = pnlSeriesLote.getInsets();
        prefSeriesLote.width += insets47.right;
        prefSeriesLote.height += insets47.bottom;
        pnlSeriesLote.setMinimumSize(prefSeriesLote);
        pnlSeriesLote.setPreferredSize(prefSeriesLote);
        tab.addTab("Lotes/Séries", pnlSeriesLote);
        tab.setMnemonicAt(6, 76);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Sub-Documentos">

        pnlSubDocumentos.setLayout(null);

        scrSubDocum.setBorder(new TitledBorder(null, "Processos", TitledBorder.LEADING, TitledBorder.TOP));
        sprSubDocum.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                sprSubDocumMouseClicked(e);
            }
        });

        scrSubDocum.setViewportView(sprSubDocum);

        pnlSubDocumentos.add(scrSubDocum);
        scrSubDocum.setBounds(15, 3, 481, 292);

        tabAtividades.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                tabAtividadesMouseClicked(e);
            }
        });

        pnlAtividades.setLayout(null);

        scrAtividades.setViewportView(sprAtividades);

        pnlAtividades.add(scrAtividades);
        scrAtividades.setBounds(6, 6, 466, 185);

        Dimension prefAtividades = new Dimension();
        for (int i = 0; i < pnlAtividades.getComponentCount(); i++) {
            Rectangle bounds = pnlAtividades.getComponent(i).getBounds();
            prefAtividades.width = Math.max(bounds.x + bounds.width, prefAtividades.width);
            prefAtividades.height = Math.max(bounds.y + bounds.height, prefAtividades.height);
        }
        Insets insets48 = pnlAtividades.getInsets();
        prefAtividades.width += insets48.right;
        prefAtividades.height += insets48.bottom;
        pnlAtividades.setMinimumSize(prefAtividades);
        pnlAtividades.setPreferredSize(prefAtividades);
        tabAtividades.addTab("Atividades", pnlAtividades);

        pnlAtividadesApontamentos.setLayout(null);

        scrAtividadesApontamentos.setViewportView(sprAtividadesApontamentos);

        pnlAtividadesApontamentos.add(scrAtividadesApontamentos);
        scrAtividadesApontamentos.setBounds(6, 6, 466, 185);

        Dimension prefAtividadesApontamentos = new Dimension();
        for (int i = 0; i < pnlAtividadesApontamentos.getComponentCount(); i++) {
            Rectangle bounds = pnlAtividadesApontamentos.getComponent(i).getBounds();
            prefAtividadesApontamentos.width = Math.max(bounds.x + bounds.width, prefAtividadesApontamentos.width);
            prefAtividadesApontamentos.height = Math.max(bounds.y + bounds.height, prefAtividadesApontamentos.height);
        }
        Insets insets49 = pnlAtividadesApontamentos.getInsets();
        prefAtividadesApontamentos.width += insets49.right;
        prefAtividadesApontamentos.height += insets49.bottom;
        pnlAtividadesApontamentos.setMinimumSize(prefAtividadesApontamentos);
        pnlAtividadesApontamentos.setPreferredSize(prefAtividadesApontamentos);
        tabAtividades.addTab("Apontamentos", pnlAtividadesApontamentos);

        pnlSubDocumentos.add(tabAtividades);
        tabAtividades.setBounds(15, 296, 481, 221);

        tabRecursos.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                tabRecursosMouseClicked(e);
            }
        });

        panel7.setLayout(null);

        scrRecursos.setViewportView(sprRecursos);

        panel7.add(scrRecursos);
        scrRecursos.setBounds(6, 6, 466, 185);

        Dimension prefRecursos = new Dimension();
        for (int i = 0; i < panel7.getComponentCount(); i++) {
            Rectangle bounds = panel7.getComponent(i).getBounds();
            prefRecursos.width = Math.max(bounds.x + bounds.width, prefRecursos.width);
            prefRecursos.height = Math.max(bounds.y + bounds.height, prefRecursos.height);
        }
        Insets insets50 = panel7.getInsets();
        prefRecursos.width += insets50.right;
        prefRecursos.height += insets50.bottom;
        panel7.setMinimumSize(prefRecursos);
        panel7.setPreferredSize(prefRecursos);
        tabRecursos.addTab("Recursos", panel7);

        panel8.setLayout(null);

        scrRecursosApontamentos.setViewportView(sprRecursosApontamentos);

        panel8.add(scrRecursosApontamentos);
        scrRecursosApontamentos.setBounds(6, 6, 466, 185);

        Dimension prefRecursosApontamentos = new Dimension();
        for (int i = 0; i < panel8.getComponentCount(); i++) {
            Rectangle bounds = panel8.getComponent(i).getBounds();
            prefRecursosApontamentos.width = Math.max(bounds.x + bounds.width, prefRecursosApontamentos.width);
            prefRecursosApontamentos.height = Math.max(bounds.y + bounds.height, prefRecursosApontamentos.height);
        }
        Insets insets51 = panel8.getInsets();
        prefRecursosApontamentos.width += insets51.right;
        prefRecursosApontamentos.height += insets51.bottom;
        panel8.setMinimumSize(prefRecursosApontamentos);
        panel8.setPreferredSize(prefRecursosApontamentos);
        tabRecursos.addTab("Apontamentos", panel8);

        pnlSubDocumentos.add(tabRecursos);
        tabRecursos.setBounds(503, 296, 481, 221);

        scrollPane3.setBorder(new TitledBorder(null, "Componentes", TitledBorder.LEADING, TitledBorder.TOP));

        sprBa1112s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        scrollPane3.setViewportView(sprBa1112s);

        pnlSubDocumentos.add(scrollPane3);
        scrollPane3.setBounds(503, 3, 481, 292);

        Dimension prefSubDocumentos = new Dimension();
        for (int i = 0; i < pnlSubDocumentos.getComponentCount(); i++) {
            Rectangle bounds = pnlSubDocumentos.getComponent(i).getBounds();
            prefSubDocumentos.width = Math.max(bounds.x + bounds.width, prefSubDocumentos.width);
            prefSubDocumentos.height = Math.max(bounds.y + bounds.height, prefSubDocumentos.height);
        }
        Insets insets52 = pnlSubDocumentos.getInsets();
        prefSubDocumentos.width += insets52.right;
        prefSubDocumentos.height += insets52.bottom;
        pnlSubDocumentos.setMinimumSize(prefSubDocumentos);
        pnlSubDocumentos.setPreferredSize(prefSubDocumentos);
        tab.addTab("Sub-Documentos", pnlSubDocumentos);
        tab.setMnemonicAt(7, 83);
// </editor-fold>
        getContentPane().add(tab);
        tab.setBounds(6, 86, 1003, 546);

        btnPlanoProducao.setText("<html><U>1</U> - Gerar a partir do Plano de Produção</html>");
        btnPlanoProducao.setMnemonic('1');
        btnPlanoProducao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnPlanoProducaoActionPerformed(e);
            }
        });
        getContentPane().add(btnPlanoProducao);
        btnPlanoProducao.setBounds(392, 10, 201, 29);

        btnCancelar.setText("<html><U>3</U> - Cancelar</html>");
        btnCancelar.setMnemonic('3');
        btnCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCancelarActionPerformed(e);
            }
        });
        getContentPane().add(btnCancelar);
        btnCancelar.setBounds(599, 10, 201, 29);

        btnAprovacao.setText("<html><U>5</U> - Aprovar</html>");
        btnAprovacao.setMnemonic('5');
        btnAprovacao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAprovacaoActionPerformed(e);
            }
        });
        getContentPane().add(btnAprovacao);
        btnAprovacao.setBounds(806, 10, 201, 29);

        btnTrocar.setText("<html><U>2</U> - Trocar Componentes<br> por Comp. Alternativos</html>");
        btnTrocar.setMnemonic('2');
        btnTrocar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnTrocarActionPerformed(e);
            }
        });
        getContentPane().add(btnTrocar);
        btnTrocar.setBounds(392, 48, 201, 31);

        btnDuplicar.setText("<html><U>4</U> - Duplicar</html>");
        btnDuplicar.setMnemonic('4');
        btnDuplicar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnDuplicarActionPerformed(e);
            }
        });
        getContentPane().add(btnDuplicar);
        btnDuplicar.setBounds(599, 48, 201, 31);

        btnTransferenciaEstoque.setText("6 - Transferência de Estoque");
        btnTransferenciaEstoque.setMnemonic('6');
        btnTransferenciaEstoque.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnTransferenciaEstoqueActionPerformed(e);
            }
        });
        getContentPane().add(btnTransferenciaEstoque);
        btnTransferenciaEstoque.setBounds(806, 48, 201, 31);

        Dimension prefConteudo = new Dimension();
        for (int i = 0; i < getContentPane().getComponentCount(); i++) {
            Rectangle bounds = getContentPane().getComponent(i).getBounds();
            prefConteudo.width = Math.max(bounds.x + bounds.width, prefConteudo.width);
            prefConteudo.height = Math.max(bounds.y + bounds.height, prefConteudo.height);
        }
        Insets insets53 = getContentPane().getInsets();
        prefConteudo.width += insets53.right;
        prefConteudo.height += insets53.bottom;
        getContentPane().setMinimumSize(prefConteudo);
        getContentPane().setPreferredSize(prefConteudo);
        setLocationRelativeTo(getOwner());
        pack();
// </editor-fold>  

        // <editor-fold defaultstate="collapsed" desc="RootDAOs">
        ab50Dao = RootDAO.factory.getAb50DAO();
        ba10Dao = RootDAO.factory.getBa10DAO();
        ba01Dao = RootDAO.factory.getBa01DAO();
        ba011Dao = RootDAO.factory.getBa011DAO();
        ba111Dao = RootDAO.factory.getBa111DAO();

        bo = ProcessoMultitec.factory.getSPP0201BO();
        sppBo = ProcessoMultitec.factory.getSPPBO();
        ab50LBO = new Ab50LBO();

        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Controle de navegação">
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
        controleBa10comp = new ControleDeNavegacao(Ab76.class,
                "INNER JOIN Ab50 ON ab50id = ab76item "
                + "INNER JOIN Aa50 ON ab50item = aa50id ") {
                    @Override
                    public ParametrosWhere getWhereNavegacao(Integer index) {
                        Integer formula = txtFormula.getValorInteger();
                        return ParametrosWhere.createWhere("ab50mps = :mps AND "
                                + "ab76formula = :formula "
                                + RootDAO.getWherePadrao("And", Ab76.class, getIdClientServer()),
                                new String[]{"mps", "formula"},
                                new Object[]{pnlMps.getSelectedMPS(), formula});
                    }

                    @Override
                    protected void preencherComponentes(Object[] reg, int linha) {
                        super.preencherComponentes(reg, linha);
                        if (reg != null && reg.length > 0) {
                            String procedimentos = (String) reg[6];
                            txtAb76procedim.setValor(procedimentos);
                        } else {
                            txtAb76procedim.setValor(null);
                        }
                    }
                };
        controleBa10comp.adicionaComponente(nvgBa10comp, "ab50codigo");
        controleBa10comp.adicionaComponente(nvgAb50na, "aa50na");
        controleBa10comp.adicionaComponente(lblUnUso, "ab50umu");
        controleBa10comp.adicionaComponente(lblUnVenda, "ab50umv");
        controleBa10comp.adicionaComponente(txtBa10descr, "aa50descr");
        controleBa10comp.adicionaComponente(txtAb50espec, "aa50espec");
        controleBa10comp.adicionaAtributoOculto("ab76procedim");

        controleBa10ent = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer index) {
                return ParametrosWhere.createWhere("ab80cli = :cli "
                        + RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()),
                        "cli", 1);
            }
        };
        controleBa10ent.adicionaComponente(nvgBa10ent, "ab80codigo");
        controleBa10ent.adicionaComponente(nvgAa80na, "aa80na");
        controleBa10ent.adicionaComponente(nvgAa80ni, "aa80ni");

        controleBa10tipo = new ControleDeNavegacao(Ab15.class);
        controleBa10tipo.adicionaComponente(nvgBa10tipo, "ab15codigo");
        controleBa10tipo.adicionaComponente(lblAb15nome, "ab15nome");

        controleBa10tipoOrigem = new ControleDeNavegacao(Ab15.class);
        controleBa10tipoOrigem.adicionaComponente(nvgBa10tipoOrigem, "ab15codigo");
        controleBa10tipoOrigem.adicionaComponente(lblAb15nomeOrigem, "ab15nome");

        ColunaComboBox coluna1 = new ColunaComboBox(new Object[]{"P", "S"}, false, 1);
        ComboBox editor = (ComboBox) coluna1.getEditorComponent();
        editor.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    sprBa101s.setValueAt(null, sprBa101s.getSelectedRow(), "Cód. Item");
                    sprBa101s.setValueAt("", sprBa101s.getSelectedRow(), "Descr. Item");
                }
            }
        });

        boolean ctrlLote = ctrlLoteSerie != 2 ? false : ctrlLoteOpcao == 1;
        boolean ctrlSerie = ctrlLoteSerie != 2 ? false : ctrlSerieOpcao == 1;
        sprBa101s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Código").setLarguraTexto(6));
        sprBa101s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Seq").setLarguraTexto(7));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Seq Ant").setLarguraTexto(7));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Sub Doc").setEditavel(false).setLarguraTexto(7));
        sprBa101s.adicionaColuna(coluna1.setNome("PS").setEditavel(false).setLarguraTexto(5));
        sprBa101s.adicionaColuna(new ColunaNavegacao(new TextFieldString(13, true)).setNome("Cód. Item").setEditavel(false).setLarguraTexto(13));
        sprBa101s.adicionaColuna(new ColunaString(30).setNome("Descr. Item").setEditavel(false).setLarguraTexto(30));
        sprBa101s.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
        sprBa101s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
        sprBa101s.adicionaColuna(new ColunaString().setNome("Cód. C. Custo").setEditavel(false).setLarguraTexto(15));
        sprBa101s.adicionaColuna(new ColunaString().setNome("Descr C. Custo").setEditavel(false).setLarguraTexto(20));
        sprBa101s.adicionaColuna(new ColunaString().setNome("Encerramento").setEditavel(false).setLarguraTexto(18));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Adiantamento").setLarguraTexto(10));
        sprBa101s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Multiplicador").setLarguraTexto(15));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Incremento do Adiant").setLarguraTexto(16));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Fórmula").setLarguraTexto(7).setEditavel(false));
        sprBa101s.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15).setEditavel(ctrlLote));
        sprBa101s.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15).setEditavel(ctrlSerie));
        sprBa101s.adicionaColuna(new ColunaCheckBox(false).setNome("Último Processo").setLarguraTexto(15).setEditavel(false));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 1L).setNome("ab50rastreavel").setVisivel(false));
        sprBa101s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa101s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprBa101s.setHabilitado(false);
        sprBa101s.setPermiteInclusao(false);
        sprBa101s.setPermiteExclusao(false);
        sprBa101s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sprBa101s.configuraSpread();

        sprBa101s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }
                try {
                    mostrarComponentesAtividadesRecursos();
                } catch (Exception e2) {
                    TelaErro.trataErro(e2, "Erro ao mostrar componentes, atividades e recursos.");
                }
            }
        });

        controleBa101proc = new ControleDeNavegacao(Ab73.class,
                "INNER JOIN Ab20 ON ab73cc = ab20id ");
        controleBa101proc.adicionaComponente(sprBa101s, "ab73codigo", "Código", true);
        controleBa101proc.adicionaComponente(sprBa101s, "ab73descr", "Descrição");
        controleBa101proc.adicionaComponente(sprBa101s, "ab20codigo", "Cód. C. Custo");
        controleBa101proc.adicionaComponente(sprBa101s, "ab20nome", "Descr C. Custo");

        controleBa101item = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id") {
                    @Override
                    public ParametrosWhere getWhereNavegacao(Integer index) {
                        return ParametrosWhere.createWhere("ab50mps = :mps "
                                + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
                                "mps", sprBa101s.getValorString(index, "PS").equals("P") ? 1 : 2);
                    }
                };
        controleBa101item.adicionaComponente(sprBa101s, "ab50codigo", "Cód. Item", true);
        controleBa101item.adicionaComponente(sprBa101s, "aa50na", "Descr. Item");
        controleBa101item.adicionaComponente(sprBa101s, "ab50umu", "UMU");
        controleBa101item.adicionaComponente(sprBa101s, "ab50rastreavel", "ab50rastreavel");
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Spreads sprBa103s (aprovação) e controleBa103user">
        sprBa103s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Usuário").setEditavel(false).setLarguraTexto(10));
        sprBa103s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprBa103s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa103s.setPermiteInclusao(false);
        sprBa103s.setPermiteExclusao(false);
        sprBa103s.configuraSpread();

        controleBa103user = new ControleDeNavegacao(Aa30.class) {
        };
        controleBa103user.adicionaComponente(sprBa103s, "aa30user", "Usuário", true);
        //</editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Spreads sprBa1011s e controleBa1011item">
        SpreadColumnFocusAdapter focadapterBa1011codigo = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1011s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1011s.getSelectedRow();
                    Decimal custo = new Decimal(0);
                    if (controleBa1011item.getObjetoInSpread(linhaNow) != null) {
                        Long idAb50 = controleBa1011item.getObjetoInSpread(linhaNow).getValorId();
                        Integer ab50itemterc = ab50Dao.findValorColunaIntegerByIdItem(idAb50, "ab50itemterc");
                        if (ab50itemterc.equals(0) || (custoProdItemTerc != null && custoProdItemTerc == 1 && ab50itemterc.equals(1))) {
                            if (!docProdPrecoComp.equals(0D)) {
                                String campo = "";
                                if (docProdPrecoComp.equals(1D)) {
                                    campo = "ab50pmatu";
                                } else if (docProdPrecoComp.equals(2D)) {
                                    campo = "ab50maior";
                                } else if (docProdPrecoComp.equals(3D)) {
                                    campo = "ab50menor";
                                } else if (docProdPrecoComp.equals(4D)) {
                                    campo = "ab50ultimo";
                                } else if (docProdPrecoComp.equals(5D)) {
                                    campo = "ab50precolivre";
                                } else if (docProdPrecoComp.equals(6D)) {
                                    campo = "ab50precolivre1";
                                } else if (docProdPrecoComp.equals(7D)) {
                                    campo = "ab50custo";
                                }
                                custo = ab50Dao.findValorColunaDecimalByIdItem(idAb50, campo);
                            }
                        }
                    }
                    sprBa1011s.setValueAt(custo, linhaNow, "Unit Planejado");
                    sprBa1011s.setValueAt(custo, linhaNow, "Unit Real");
                    sprBa1011s.setValueAt(sprBa1011s.getValorDecimal(linhaNow, "Qtde Planejada").multiply(custo), linhaNow, "Total Planejado");
                    sprBa1011s.setValueAt(sprBa1011s.getValorDecimal(linhaNow, "Qtde Real").multiply(custo), linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };

        SpreadColumnFocusAdapter focadapterBa1011Qtde = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1011s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1011s.getSelectedRow();
                    sprBa1011s.setValueAt(
                            sprBa1011s.getValorDecimal(linhaNow, "Qtde Planejada").multiply(sprBa1011s.getValorDecimal(linhaNow, "Unit Planejado")),
                            linhaNow, "Total Planejado");
                    sprBa1011s.setValueAt(
                            sprBa1011s.getValorDecimal(linhaNow, "Qtde Real").multiply(sprBa1011s.getValorDecimal(linhaNow, "Unit Real")),
                            linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };
        ColunaComboBox combo = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
        ComboBox comboNow = (ComboBox) combo.getEditorComponent();
        comboNow.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    sprBa1011s.setValueAt(null, sprBa1011s.getSelectedRow(), "Código");
                    sprBa1011s.setValueAt("", sprBa1011s.getSelectedRow(), "Descrição");
                }
            }
        });

        sprBa1011s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq").setLarguraTexto(5));
        sprBa1011s.adicionaColuna(combo.setNome("MPS").setLarguraTexto(5));
        sprBa1011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15).
                addFocusListener(focadapterBa1011codigo));
        sprBa1011s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Qtde Planejada").setLarguraTexto(15).addFocusListener(focadapterBa1011Qtde));
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Qtde Real").setLarguraTexto(15).addFocusListener(focadapterBa1011Qtde));
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Unit Planejado").setLarguraTexto(15).addFocusListener(focadapterBa1011Qtde));
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Unit Real").setLarguraTexto(15).addFocusListener(focadapterBa1011Qtde));
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Total Planejado").setEditavel(false).setLarguraTexto(15));
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Total Real").setEditavel(false).setLarguraTexto(15));
        sprBa1011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("% Perda").setLarguraTexto(6));
        sprBa1011s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Qtd Fixa").setLarguraTexto(8));
        sprBa1011s.adicionaColuna(new ColunaString().setNome("Procedimento").setLarguraTexto(100));
        sprBa1011s.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(100));
        sprBa1011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa1011s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprBa1011s.configuraSpread();

        controleBa1011item = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id") {
                    @Override
                    public ParametrosWhere getWhereNavegacao(Integer index) {
                        return ParametrosWhere.createWhere("ab50mps = :mps "
                                + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
                                "mps", sprBa1011s.getValorString(index, "MPS").equals("M") ? 0 : sprBa1011s.getValorString(index, "MPS").equals("P") ? 1 : 2);
                    }
                };
        controleBa1011item.adicionaComponente(sprBa1011s, "ab50codigo", "Código", true);
        controleBa1011item.adicionaComponente(sprBa1011s, "aa50na", "Descrição");
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Spreads sprBa1012s e controleBa1012atividade">
        SpreadColumnFocusAdapter focadapterBa1012codigo = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1012s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1012s.getSelectedRow();
                    Decimal custo = new Decimal(0);
                    if (controleBa1012atividade.getObjetoInSpread(linhaNow) != null) {
                        Ab71 ab71 = (Ab71) controleBa1012atividade.getObjetoInSpread(linhaNow);
                        if (docProdPrecoProc.equals(1D)) {
                            custo = ab71.getAb71cpadrao();
                        } else if (docProdPrecoProc.equals(2D)) {
                            custo = ab71.getAb71coper();
                        }
                        custo = custo.divide(new Decimal(60), Scale.ROUND_34).divide(new Decimal(60), Scale.ROUND_6);
                    }
                    sprBa1012s.setValueAt(custo, linhaNow, "Custo");
                    Decimal total = custo.multiply(sprBa1012s.getValorInteger(linhaNow, "Tempo") + sprBa1012s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1012s.setValueAt(total, linhaNow, "Total");
                    total = custo.multiply(sprBa1012s.getValorInteger(linhaNow, "Tempo Real") + sprBa1012s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1012s.setValueAt(total, linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };

        SpreadColumnFocusAdapter focadapterBa1012tempo = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1012s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1012s.getSelectedRow();
                    Decimal custo = sprBa1012s.getValorDecimal(linhaNow, "Custo");
                    Decimal total = custo.multiply(sprBa1012s.getValorInteger(linhaNow, "Tempo") + sprBa1012s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1012s.setValueAt(total, linhaNow, "Total");
                    total = custo.multiply(sprBa1012s.getValorInteger(linhaNow, "Tempo Real") + sprBa1012s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1012s.setValueAt(total, linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };

        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq").setLarguraTexto(5));
        sprBa1012s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Código").setLarguraTexto(6).addFocusListener(focadapterBa1012codigo));
        sprBa1012s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo").setLarguraTexto(12).addFocusListener(focadapterBa1012tempo));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo Real").setLarguraTexto(12).addFocusListener(focadapterBa1012tempo));
        sprBa1012s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Custo").setLarguraTexto(15).addFocusListener(focadapterBa1012tempo));
        sprBa1012s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999.99)).setNome("Total").setEditavel(false).setLarguraTexto(15));
        sprBa1012s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999.99)).setNome("Total Real").setEditavel(false).setLarguraTexto(15));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup").setLarguraTexto(14).addFocusListener(focadapterBa1012tempo));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Real Setup").setLarguraTexto(14).addFocusListener(focadapterBa1012tempo));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Qt. Func").setLarguraTexto(8));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Qt. Real Func").setLarguraTexto(13));
        sprBa1012s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Multiplicador").setLarguraTexto(15));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L).setNome("Incremento").setLarguraTexto(10));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq Anterior").setLarguraTexto(12));
        sprBa1012s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa1012s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprBa1012s.configuraSpread();

        controleBa1012atividade = new ControleDeNavegacao(Ab71.class);
        controleBa1012atividade.adicionaComponente(sprBa1012s, "ab71codigo", "Código", true);
        controleBa1012atividade.adicionaComponente(sprBa1012s, "ab71descr", "Descrição");
//</editor-fold>  
        // <editor-fold defaultstate="collapsed" desc="Spreads sprBa1013s e controleBa1013recurso">
        SpreadColumnFocusAdapter focadapterBa1013codigo = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1013s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1013s.getSelectedRow();
                    Decimal custo = new Decimal(0);
                    if (controleBa1013recurso.getObjetoInSpread(linhaNow) != null) {
                        Ab72 ab72 = (Ab72) controleBa1013recurso.getObjetoInSpread(linhaNow);
                        if (docProdPrecoProc.equals(1D)) {
                            custo = ab72.getAb72cpadrao();
                        } else if (docProdPrecoProc.equals(2D)) {
                            custo = ab72.getAb72coper();
                        }
                        custo = custo.divide(new Decimal(60), Scale.ROUND_34).divide(new Decimal(60), Scale.ROUND_6);
                    }
                    sprBa1013s.setValueAt(custo, linhaNow, "Custo");
                    Decimal total = custo.multiply(sprBa1013s.getValorInteger(linhaNow, "Tempo") + sprBa1013s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1013s.setValueAt(total, linhaNow, "Total");
                    total = custo.multiply(sprBa1013s.getValorInteger(linhaNow, "Tempo Real") + sprBa1013s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1013s.setValueAt(total, linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };

        SpreadColumnFocusAdapter focadapterBa1013tempo = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1013s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1013s.getSelectedRow();
                    Decimal custo = sprBa1013s.getValorDecimal(linhaNow, "Custo");
                    Decimal total = custo.multiply(sprBa1013s.getValorInteger(linhaNow, "Tempo") + sprBa1013s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1013s.setValueAt(total, linhaNow, "Total");
                    total = custo.multiply(sprBa1013s.getValorInteger(linhaNow, "Tempo Real") + sprBa1013s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1013s.setValueAt(total, linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };

        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq").setLarguraTexto(5));
        sprBa1013s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Código").setLarguraTexto(10).addFocusListener(focadapterBa1013codigo));
        sprBa1013s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo").setLarguraTexto(12).addFocusListener(focadapterBa1013tempo));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L).setNome("Split-Time (min)").setLarguraTexto(12));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo Real").setLarguraTexto(12).addFocusListener(focadapterBa1013tempo));
        sprBa1013s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Custo").setLarguraTexto(15).addFocusListener(focadapterBa1013tempo));
        sprBa1013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999.99)).setNome("Total").setEditavel(false).setLarguraTexto(15));
        sprBa1013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999.99)).setNome("Total Real").setEditavel(false).setLarguraTexto(15));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup").setLarguraTexto(14).addFocusListener(focadapterBa1013tempo));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Real Setup").setLarguraTexto(14).addFocusListener(focadapterBa1013tempo));
        sprBa1013s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Multiplicador").setLarguraTexto(15));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Incremento").setLarguraTexto(10));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq Anterior").setLarguraTexto(12));
        sprBa1013s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa1013s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprBa1013s.configuraSpread();

        controleBa1013recurso = new ControleDeNavegacao(Ab72.class,
                "INNER JOIN Ab25 ON ab72bem = ab25id");
        controleBa1013recurso.adicionaComponente(sprBa1013s, "ab25codigo", "Código", true);
        controleBa1013recurso.adicionaComponente(sprBa1013s, "ab25nome", "Descrição");
//</editor-fold>  
        // <editor-fold defaultstate="collapsed" desc="Spreads sprBa102s">
        sprBa102s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprBa102s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(14));
        sprBa102s.adicionaColuna(new ColunaString(10).setNome("Quem Lançou").setEditavel(false).setLarguraTexto(11));
        sprBa102s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa102s.configuraSpread();
//</editor-fold>  
        // <editor-fold defaultstate="collapsed" desc="Spreads sprOutrosDocum">
        sprOutrosDocum.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
        sprOutrosDocum.adicionaColuna(new ColunaString(15).setNome("Nome Doc").setEditavel(false).setLarguraTexto(15));
        sprOutrosDocum.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprOutrosDocum.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(10));
        sprOutrosDocum.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Status").setLarguraTexto(30));
        sprOutrosDocum.adicionaColuna(new ColunaString(2).setNome("PS").setEditavel(false).setLarguraTexto(2));
        sprOutrosDocum.adicionaColuna(new ColunaString(13).setNome("Código").setLarguraTexto(13));
        sprOutrosDocum.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprOutrosDocum.adicionaColuna(new ColunaString(6).setNome("Un. Uso").setEditavel(false).setLarguraTexto(6));
        sprOutrosDocum.adicionaColuna(new ColunaString(6).setNome("Un. Venda").setEditavel(false).setLarguraTexto(9));
        sprOutrosDocum.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
        sprOutrosDocum.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(10));
        sprOutrosDocum.adicionaColuna(new ColunaData().setNome("Cancelamento").setEditavel(false).setLarguraTexto(12));
        sprOutrosDocum.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprOutrosDocum.configuraSpread();
//</editor-fold>    
        // <editor-fold defaultstate="collapsed" desc="Spreads sprCRP">
        sprCRP.adicionaColuna(new ColunaData().setNome("Data\nInício").setEditavel(false).setLarguraTexto(10));
        sprCRP.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
        sprCRP.adicionaColuna(new ColunaData().setNome("Data\nFim").setEditavel(false).setLarguraTexto(10));
        sprCRP.adicionaColuna(new ColunaHora().setNome("Hora\nFim").setEditavel(false).setLarguraTexto(5));
        sprCRP.adicionaColuna(new ColunaString(10).setNome("Recurso").setEditavel(false).setLarguraTexto(10));
        sprCRP.adicionaColuna(new ColunaString(30).setNome("Descr. Recurso").setEditavel(false).setLarguraTexto(30));
        sprCRP.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(8));
        sprCRP.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(30));
        sprCRP.configuraSpread();
//</editor-fold>  
        // <editor-fold defaultstate="collapsed" desc="Spreads sprLotesSeriesSubDoc">
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(8));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(20).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(20));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(1).setNome("E/S").setEditavel(false).setLarguraTexto(3));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(20).setNome("Descrição").setEditavel(false).setLarguraTexto(20));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(6).setNome("Unid").setEditavel(false).setLarguraTexto(6));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Unitário").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Total").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprLotesSeriesSubDoc.configuraSpread();
//</editor-fold>  
        // <editor-fold defaultstate="collapsed" desc="Spreads sprSubDocum">
        sprSubDocum.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
        sprSubDocum.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(8));
        sprSubDocum.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(30));
        sprSubDocum.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(18));
        sprSubDocum.adicionaColuna(new ColunaData().setNome("Data Início\nProdução").setEditavel(false).setLarguraTexto(11));
        sprSubDocum.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
        sprSubDocum.adicionaColuna(new ColunaData().setNome("Data Fim\nProdução").setEditavel(false).setLarguraTexto(10));
        sprSubDocum.adicionaColuna(new ColunaHora().setNome("Hora\nFim").setEditavel(false).setLarguraTexto(5));
        sprSubDocum.adicionaColuna(new ColunaData().setNome("Data Real\nInício Produção").setEditavel(false).setLarguraTexto(11));
        sprSubDocum.adicionaColuna(new ColunaHora().setNome("Hora Real\nInício").setEditavel(false).setLarguraTexto(9));
        sprSubDocum.adicionaColuna(new ColunaData().setNome("Data Real\nFim Produção").setEditavel(false).setLarguraTexto(10));
        sprSubDocum.adicionaColuna(new ColunaHora().setNome("Hora Real\nFim").setEditavel(false).setLarguraTexto(9));
        sprSubDocum.adicionaColuna(new ColunaData().setNome("Data Encerramento\nProcesso").setEditavel(false).setLarguraTexto(17));
        sprSubDocum.adicionaColuna(new ColunaHora().setNome("Hora\nEncerramento").setEditavel(false).setLarguraTexto(12));
        sprSubDocum.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprSubDocum.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprSubDocum.configuraSpread();
//</editor-fold> 
        // <editor-fold defaultstate="collapsed" desc="Spread componentes do sub-documento (sprBa1112s)">
        sprBa1112s.adicionaColuna(new ColunaString(1).setNome("MPS").setLarguraTexto(4).setEditavel(false));
        sprBa1112s.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(15).setEditavel(false));
        sprBa1112s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprBa1112s.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(10));
        sprBa1112s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qt. Planejada").setEditavel(false).setLarguraTexto(18));
        sprBa1112s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qt. Real").setEditavel(false).setLarguraTexto(18));
        sprBa1112s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qt. Baixada").setEditavel(false).setLarguraTexto(18));
        sprBa1112s.adicionaColuna(new ColunaString().setNome("Procedimento").setEditavel(false).setLarguraTexto(100));
        sprBa1112s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprBa1112s.configuraSpread();
//</editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Spreads de atividades, recursos e apontamentos (sprAtividades, sprAtividadesApontamentos, sprRecursos e sprRecursosApontamentos)">
        sprAtividades.adicionaColuna(new ColunaString(6).setNome("Código").setEditavel(false).setLarguraTexto(6));
        sprAtividades.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo").setLarguraTexto(9));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup").setEditavel(false).setLarguraTexto(9));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Func").setEditavel(false).setLarguraTexto(4));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo\nReal").setLarguraTexto(9));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup\nReal").setEditavel(false).setLarguraTexto(9));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Func\nReal").setEditavel(false).setLarguraTexto(4));
        sprAtividades.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAtividades.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprAtividades.configuraSpread();

        sprAtividadesApontamentos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprAtividadesApontamentos.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
        sprAtividadesApontamentos.adicionaColuna(new ColunaHora().setNome("Hora\nFim").setEditavel(false).setLarguraTexto(5));
        sprAtividadesApontamentos.adicionaColuna(new ColunaString(3).setNome("Class").setEditavel(false).setLarguraTexto(4));
        sprAtividadesApontamentos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprAtividadesApontamentos.adicionaColuna(new ColunaString(30).setNome("Obs").setEditavel(false).setLarguraTexto(30));
        sprAtividadesApontamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprAtividadesApontamentos.configuraSpread();

        sprRecursos.adicionaColuna(new ColunaString(6).setNome("Código").setEditavel(false).setLarguraTexto(6));
        sprRecursos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprRecursos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo").setLarguraTexto(9));
        sprRecursos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup").setEditavel(false).setLarguraTexto(9));
        sprRecursos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo\nReal").setLarguraTexto(9));
        sprRecursos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup\nReal").setEditavel(false).setLarguraTexto(9));
        sprRecursos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprRecursos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprRecursos.configuraSpread();

        sprRecursosApontamentos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprRecursosApontamentos.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
        sprRecursosApontamentos.adicionaColuna(new ColunaHora().setNome("Hora\nFim").setEditavel(false).setLarguraTexto(5));
        sprRecursosApontamentos.adicionaColuna(new ColunaString(3).setNome("Class").setEditavel(false).setLarguraTexto(4));
        sprRecursosApontamentos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprRecursosApontamentos.adicionaColuna(new ColunaString(30).setNome("Obs").setEditavel(false).setLarguraTexto(30));
        sprRecursosApontamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprRecursosApontamentos.configuraSpread();
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Aparência dos labels Planejado e Real">
        Font f1 = ((TitledBorder) pnlCustos.getBorder()).getTitleFont();
        Color c1 = UIManager.getColor("TitledBorder.titleColor");
        lblPlanejado1.setFont(f1);
        lblPlanejado1.setForeground(c1);
        lblPlanejado2.setFont(f1);
        lblPlanejado2.setForeground(c1);
        lblPlanejado3.setFont(f1);
        lblPlanejado3.setForeground(c1);
        lblReal1.setFont(f1);
        lblReal1.setForeground(c1);
        lblReal2.setFont(f1);
        lblReal2.setForeground(c1);
        lblReal3.setFont(f1);
        lblReal3.setForeground(c1);
// </editor-fold>
        super.setEntidadesObrigatorias(Ab15.class, Ab76.class);
        super.setComponenteFocoInicial(panel1);
        super.setComponenteFocoDefault(panel1);

        super.setFocusOrder(panel1, nvgBa10tipo, txtBa10num, txtBa10data, txtBa10entrega,
                getPnlMps().getRdoProduto(), getPnlMps().getRdoServico(), txtFormula,
                nvgBa10comp, nvgAb50na, txtBa10descr, txtBa10qta, cmbBa10mesclar,
                nvgBa10ent, nvgAa80na, nvgAa80ni, txtBa10obs,
                txtBa10dti, txtBa10hi, txtBa10dtf, txtBa10hf,
                txtBa10lote, txtBa10serie,
                chkBa10ajusteqtfixa);

        setExibeControleThread(true);
    }
}
