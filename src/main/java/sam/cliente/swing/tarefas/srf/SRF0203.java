package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.ScrollPaneFroozen;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ButtonListInteger;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

public class SRF0203 extends TelaProcesso {

  protected void initComponents() {
    pnlDocumento = new Panel();
    labelCb06doc = new Label();
    nvgEa01num = new TextFieldNavegacao();
    labelBa10tipo = new Label();
    nvgEa01tipo = new TextFieldNavegacao();
    lblAb15nome = new Label();
    label1 = new Label();
    lblEa01ent = new Label();
    lblEa01entNa = new Label();
    txtEa01dtEmis = new TextFieldData();
    label4 = new Label();
    txtEa01dtes = new TextFieldData();
    label5 = new Label();
    pnlItensDocumento = new Panel();
    scrItensDoc = new ScrollPane();
    sprItensDoc = new Spread();
    btnMostrarItensDocumento = new Button();
    label2 = new Label();
    pnlFormula = new Panel();
    txtFormula = new TextFieldInteger();
    btnSetarFormula = new Button();
    pnlSaldoEstoque = new Panel();
    btnMostrarSaldoEstoque = new Button();
    rdoSimples = new RadioButton();
    rdoMultipla = new RadioButton();
    btnOkSelecaoMultipla = new Button();
    lblTotLanSaldoEst = new Label();
    rdoSelecaoComposicaoFormula = new RadioButton();
    panel2 = new Panel();
    label8 = new Label();
    nvgAa65codigo = new TextFieldNavegacao();
    lblAa65na = new Label();
    labelBa10tipo2 = new Label();
    nvgAb15codigo = new TextFieldNavegacao();
    lblAb15nomeDoc = new Label();
    txtEa01num = new TextFieldInteger();
    btnOkSelecaoRetornoDocumento = new Button();
    chkB2BItens = new CheckBox();
    chkConsiderarDocLoteSerie = new CheckBox();
    chkB2BTipo = new CheckBox();
    tabSaldoEstoque = new TabbedPane();
    pnlSaldosEstoqueSaldos = new Panel();
    scrSaldoEstoque = new ScrollPane();
    sprSaldoEstoque = new Spread();
    pnlSaldosEstoqueFiltro = new Panel();
    pnlChkMps = new PanelCheckMPS();
    pnlItens = new Panel();
    lblInicial = new Label();
    nvgAb50codigoInicial = new TextFieldNavegacao();
    lblFinal = new Label();
    nvgAb50codigoFinal = new TextFieldNavegacao();
    lblab50naInicial = new Label();
    lblab50naFinal = new Label();
    btlAb50 = new ButtonList();
    pnlStatus = new Panel();
    labelBc02localSaida7 = new Label();
    nvgStatusInicial = new TextFieldNavegacao();
    labelBc02localSaida8 = new Label();
    nvgStatusFinal = new TextFieldNavegacao();
    btlAb54 = new ButtonList();
    pnlLocal = new Panel();
    labelBc02localSaida = new Label();
    nvgLocalInicial = new TextFieldNavegacao();
    labelBc02localSaida2 = new Label();
    nvgLocalFinal = new TextFieldNavegacao();
    btlAb19 = new ButtonList();
    panel3 = new Panel();
    nvgAb15codigoInicial = new TextFieldNavegacao();
    label9 = new Label();
    label10 = new Label();
    nvgAb15codigoFinal = new TextFieldNavegacao();
    btlAb15 = new ButtonList();
    lblAb15nomeInicial = new Label();
    lblAb15nomeFinal = new Label();
    label11 = new Label();
    label12 = new Label();
    txtNumInicial = new TextFieldInteger();
    txtNumFinal = new TextFieldInteger();
    btlNum = new ButtonListInteger();
    pnlLote = new Panel();
    labelBc02localSaida3 = new Label();
    labelBc02localSaida4 = new Label();
    txtLoteInicial = new TextFieldString();
    txtLoteFinal = new TextFieldString();
    pnlSerie = new Panel();
    labelBc02localSaida5 = new Label();
    labelBc02localSaida6 = new Label();
    txtSerieInicial = new TextFieldString();
    txtSerieFinal = new TextFieldString();
    btnFiltrarSaldos = new Button();
    pnlItensRetornar = new Panel();
    scrItensRet = new ScrollPaneFroozen();
    sprItensRet = new Spread();
    btnGravar = new Button();
    btnCriarColunas = new Button();
    txtTotal = new TextFieldDecimal();
    label6 = new Label();
    btnDistribuirQuantidade = new Button();
    btnDistribuirFormula = new Button();
    txtQtde = new TextFieldDecimal();
    label3 = new Label();
    lblTotItensRetornados = new Label();
    btnXMLNFe = new Button();
    panel1 = new Panel();
    nvgAb80codigo = new TextFieldNavegacao();
    nvgAa80na = new TextFieldNavegacao();
    label7 = new Label();
    btnSetarEntidadeItensRetornados = new Button();
    Container contentPane = getContentPane();
    contentPane.setLayout(null);
    pnlDocumento.setBorder(new TitledBorder(null, "Documento", 4, 2, new Font("Tahoma", 1, 11)));
    pnlDocumento.setLayout(null);
    labelCb06doc.setText("N\u00famero");
    pnlDocumento.add(labelCb06doc);
    labelCb06doc.setBounds(new Rectangle(new Point(312, 22), labelCb06doc.getPreferredSize()));
    nvgEa01num.setNavegacaoIsInteger(true);
    pnlDocumento.add(nvgEa01num);
    nvgEa01num.setBounds(352, 16, 95, nvgEa01num.getPreferredSize().height);
    labelBa10tipo.setText("Tipo");
    pnlDocumento.add(labelBa10tipo);
    labelBa10tipo.setBounds(8, 22, 25, 14);
    nvgEa01tipo.setMaxLength(5);
    nvgEa01tipo.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        nvgEa01tipoFocusLost(e);
      }
    });
    pnlDocumento.add(nvgEa01tipo);
    nvgEa01tipo.setBounds(54, 16, 64, 20);
    lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlDocumento.add(lblAb15nome);
    lblAb15nome.setBounds(119, 16, 189, 20);
    label1.setText("Entidade");
    pnlDocumento.add(label1);
    label1.setBounds(new Rectangle(new Point(9, 45), label1.getPreferredSize()));
    lblEa01ent.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlDocumento.add(lblEa01ent);
    lblEa01ent.setBounds(54, 39, 88, 20);
    lblEa01entNa.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlDocumento.add(lblEa01entNa);
    lblEa01entNa.setBounds(144, 39, 303, 20);
    pnlDocumento.add(txtEa01dtEmis);
    txtEa01dtEmis.setBounds(499, 16, 104, txtEa01dtEmis.getPreferredSize().height);
    label4.setText("Emiss\u00e3o");
    pnlDocumento.add(label4);
    label4.setBounds(new Rectangle(new Point(456, 22), label4.getPreferredSize()));
    pnlDocumento.add(txtEa01dtes);
    txtEa01dtes.setBounds(499, 39, 104, 20);
    label5.setText("Data E/S");
    pnlDocumento.add(label5);
    label5.setBounds(456, 45, 43, 14);
    {
      Dimension preferredSize = new Dimension();
      for (int i = 0; i < pnlDocumento.getComponentCount(); i++) {
        Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = pnlDocumento.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlDocumento.setMinimumSize(preferredSize);
      pnlDocumento.setPreferredSize(preferredSize);
    }
    contentPane.add(pnlDocumento);
    pnlDocumento.setBounds(3, 1, 615, 64);
    pnlItensDocumento.setBorder(new TitledBorder(null, "Itens do Documento", 4, 2, new Font("Tahoma", 1, 11)));
    pnlItensDocumento.setLayout(null);
    scrItensDoc.setViewportView(sprItensDoc);
    pnlItensDocumento.add(scrItensDoc);
    scrItensDoc.setBounds(9, 17, 832, 98);
    btnMostrarItensDocumento.setText("Mostrar");
    btnMostrarItensDocumento.setMnemonic('M');
    btnMostrarItensDocumento.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnMostrarItensDocumentoActionPerformed(e);
      }
    });
    pnlItensDocumento.add(btnMostrarItensDocumento);
    btnMostrarItensDocumento.setBounds(850, 85, 150, 30);
    label2.setText("Elimine com F7 os itens que n\u00e3o ter\u00e3o retornos");
    pnlItensDocumento.add(label2);
    label2.setBounds(new Rectangle(new Point(10, 116), label2.getPreferredSize()));
    pnlFormula.setBorder(new TitledBorder(null, "F\u00f3rmula (P/S)", 4, 0, new Font("Tahoma", 1, 11)));
    pnlFormula.setLayout(null);
    txtFormula.setMaxValue(99L);
    pnlFormula.add(txtFormula);
    txtFormula.setBounds(8, 13, 20, 21);
    btnSetarFormula.setText("Ok");
    btnSetarFormula.setMnemonic('K');
    btnSetarFormula.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnSetarFormulaActionPerformed(e);
      }
    });
    pnlFormula.add(btnSetarFormula);
    btnSetarFormula.setBounds(33, 13, 53, btnSetarFormula.getPreferredSize().height);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlFormula.getComponentCount(); i++) {
        Rectangle bounds = pnlFormula.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlFormula.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlFormula.setMinimumSize(size);
      pnlFormula.setPreferredSize(size);
    }
    pnlItensDocumento.add(pnlFormula);
    pnlFormula.setBounds(848, 10, 98, 39);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlItensDocumento.getComponentCount(); i++) {
        Rectangle bounds = pnlItensDocumento.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlItensDocumento.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlItensDocumento.setMinimumSize(size);
      pnlItensDocumento.setPreferredSize(size);
    }
    contentPane.add(pnlItensDocumento);
    pnlItensDocumento.setBounds(3, 65, 1011, 133);
    pnlSaldoEstoque.setBorder(new TitledBorder(null, "Saldo do Estoque (em poder de terceiros)", 4, 2, new Font("Tahoma", 1, 11)));
    pnlSaldoEstoque.setLayout(null);
    btnMostrarSaldoEstoque.setText("Mostrar");
    btnMostrarSaldoEstoque.setMnemonic('T');
    btnMostrarSaldoEstoque.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnMostrarSaldoEstoqueActionPerformed(e);
      }
    });
    pnlSaldoEstoque.add(btnMostrarSaldoEstoque);
    btnMostrarSaldoEstoque.setBounds(905, 181, 97, 30);
    rdoSimples.setText("<html>Sele\u00e7\u00e3o<br>Simples<html>");
    rdoSimples.setSelected(true);
    rdoSimples.setSelectDefault(true);
    rdoSimples.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        rdoSimplesItemStateChanged(e);
      }
    });
    pnlSaldoEstoque.add(rdoSimples);
    rdoSimples.setBounds(new Rectangle(new Point(9, 181), rdoSimples.getPreferredSize()));
    rdoMultipla.setText("<html>Sele\u00e7\u00e3o<br>M\u00faltipla</html>");
    rdoMultipla.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        rdoMultiplaItemStateChanged(e);
      }
    });
    pnlSaldoEstoque.add(rdoMultipla);
    rdoMultipla.setBounds(new Rectangle(new Point(74, 181), rdoMultipla.getPreferredSize()));
    btnOkSelecaoMultipla.setText("Ok");
    btnOkSelecaoMultipla.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnOkSelecaoMultiplaActionPerformed(e);
      }
    });
    pnlSaldoEstoque.add(btnOkSelecaoMultipla);
    btnOkSelecaoMultipla.setBounds(266, 186, 58, btnOkSelecaoMultipla.getPreferredSize().height);
    lblTotLanSaldoEst.setText("<html>Para totalizar os lan\u00e7amentos<br>selecionados tecle: <b>[E]</b>.<br>Na selec\u00e3o m\u00faltipla.</html>");
    pnlSaldoEstoque.add(lblTotLanSaldoEst);
    lblTotLanSaldoEst.setBounds(340, 169, 146, 46);
    rdoSelecaoComposicaoFormula.setText("<html>Sele\u00e7\u00e3o pela<br>Composi\u00e7\u00e3o/F\u00f3rmula<html>");
    rdoSelecaoComposicaoFormula.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        rdoSelecaoComposicaoFormulaItemStateChanged(e);
      }
    });
    pnlSaldoEstoque.add(rdoSelecaoComposicaoFormula);
    rdoSelecaoComposicaoFormula.setBounds(new Rectangle(new Point(138, 181), rdoSelecaoComposicaoFormula.getPreferredSize()));
    panel2.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o pelo Retorno do Doc.", 4, 0, new Font("Tahoma", 1, 11)));
    panel2.setLayout(null);
    label8.setText("Empresa");
    panel2.add(label8);
    label8.setBounds(5, 13, 41, 12);
    nvgAa65codigo.setMaxLength(3);
    panel2.add(nvgAa65codigo);
    nvgAa65codigo.setBounds(5, 25, 51, 20);
    lblAa65na.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel2.add(lblAa65na);
    lblAa65na.setBounds(57, 25, 60, 20);
    labelBa10tipo2.setText("Tipo");
    panel2.add(labelBa10tipo2);
    labelBa10tipo2.setBounds(120, 13, 25, 12);
    nvgAb15codigo.setMaxLength(5);
    nvgAb15codigo.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        nvgEa01tipoFocusLost(e);
      }
    });
    panel2.add(nvgAb15codigo);
    nvgAb15codigo.setBounds(120, 25, 65, 20);
    lblAb15nomeDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel2.add(lblAb15nomeDoc);
    lblAb15nomeDoc.setBounds(187, 25, 55, 20);
    txtEa01num.setMaxValue(999999999L);
    panel2.add(txtEa01num);
    txtEa01num.setBounds(244, 25, 70, 20);
    btnOkSelecaoRetornoDocumento.setText("Ok");
    btnOkSelecaoRetornoDocumento.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnOkSelecaoRetornoDocumentoActionPerformed(e);
      }
    });
    panel2.add(btnOkSelecaoRetornoDocumento);
    btnOkSelecaoRetornoDocumento.setBounds(177, 2, 36, 20);
    chkB2BItens.setText("B2B Itens");
    panel2.add(chkB2BItens);
    chkB2BItens.setBounds(319, 28, chkB2BItens.getPreferredSize().width, 16);
    chkConsiderarDocLoteSerie.setText("Doc./Lote/S\u00e9rie");
    panel2.add(chkConsiderarDocLoteSerie);
    chkConsiderarDocLoteSerie.setBounds(216, 8, chkConsiderarDocLoteSerie.getPreferredSize().width, 16);
    chkB2BTipo.setText("B2B Tipo");
    panel2.add(chkB2BTipo);
    chkB2BTipo.setBounds(319, 8, chkB2BTipo.getPreferredSize().width, 16);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < panel2.getComponentCount(); i++) {
        Rectangle bounds = panel2.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = panel2.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      panel2.setMinimumSize(size);
      panel2.setPreferredSize(size);
    }
    pnlSaldoEstoque.add(panel2);
    panel2.setBounds(500, 167, 390, 49);
    pnlSaldosEstoqueSaldos.setLayout(null);
    sprSaldoEstoque.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        sprSaldoEstoqueMouseClicked(e);
      }
    });
    sprSaldoEstoque.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        sprSaldoEstoqueKeyPressed(e);
      }
    });
    scrSaldoEstoque.setViewportView(sprSaldoEstoque);
    pnlSaldosEstoqueSaldos.add(scrSaldoEstoque);
    scrSaldoEstoque.setBounds(1, 2, 992, 124);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlSaldosEstoqueSaldos.getComponentCount(); i++) {
        Rectangle bounds = pnlSaldosEstoqueSaldos.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlSaldosEstoqueSaldos.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlSaldosEstoqueSaldos.setMinimumSize(size);
      pnlSaldosEstoqueSaldos.setPreferredSize(size);
    }
    tabSaldoEstoque.addTab("Saldos", pnlSaldosEstoqueSaldos);
    pnlSaldosEstoqueFiltro.setLayout(null);
    pnlSaldosEstoqueFiltro.add(pnlChkMps);
    pnlChkMps.setBounds(13, -7, 185, 24);
    pnlItens.setBorder(new TitledBorder(null, "", 4, 2, new Font("Tahoma", 1, 11)));
    pnlItens.setLayout(null);
    lblInicial.setText("Inicial");
    pnlItens.add(lblInicial);
    lblInicial.setBounds(6, 16, 27, 14);
    nvgAb50codigoInicial.setMaxLength(15);
    pnlItens.add(nvgAb50codigoInicial);
    nvgAb50codigoInicial.setBounds(38, 12, 134, 20);
    lblFinal.setText("Final");
    pnlItens.add(lblFinal);
    lblFinal.setBounds(6, 40, 22, 14);
    nvgAb50codigoFinal.setMaxLength(15);
    pnlItens.add(nvgAb50codigoFinal);
    nvgAb50codigoFinal.setBounds(38, 34, 134, 20);
    lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlItens.add(lblab50naInicial);
    lblab50naInicial.setBounds(175, 12, 331, 20);
    lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlItens.add(lblab50naFinal);
    lblab50naFinal.setBounds(175, 34, 331, 20);
    pnlItens.add(btlAb50);
    btlAb50.setBounds(512, 17, 31, 28);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlItens.getComponentCount(); i++) {
        Rectangle bounds = pnlItens.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlItens.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlItens.setMinimumSize(size);
      pnlItens.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(pnlItens);
    pnlItens.setBounds(2, 6, 548, 58);
    pnlStatus.setBorder(new TitledBorder(null, "Status", 4, 2, new Font("Tahoma", 1, 11)));
    pnlStatus.setLayout(null);
    labelBc02localSaida7.setText("Inicial");
    pnlStatus.add(labelBc02localSaida7);
    labelBc02localSaida7.setBounds(8, 25, 34, 12);
    nvgStatusInicial.setMaxLength(15);
    pnlStatus.add(nvgStatusInicial);
    nvgStatusInicial.setBounds(42, 16, 136, 21);
    labelBc02localSaida8.setText("Final");
    pnlStatus.add(labelBc02localSaida8);
    labelBc02localSaida8.setBounds(9, 49, 32, 12);
    nvgStatusFinal.setMaxLength(15);
    pnlStatus.add(nvgStatusFinal);
    nvgStatusFinal.setBounds(42, 40, 136, 21);
    pnlStatus.add(btlAb54);
    btlAb54.setBounds(182, 24, 32, 29);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlStatus.getComponentCount(); i++) {
        Rectangle bounds = pnlStatus.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlStatus.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlStatus.setMinimumSize(size);
      pnlStatus.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(pnlStatus);
    pnlStatus.setBounds(772, -1, 221, 67);
    pnlLocal.setBorder(new TitledBorder(null, "Local", 4, 2, new Font("Tahoma", 1, 11)));
    pnlLocal.setLayout(null);
    labelBc02localSaida.setText("Inicial");
    pnlLocal.add(labelBc02localSaida);
    labelBc02localSaida.setBounds(8, 25, 31, 12);
    nvgLocalInicial.setMaxLength(15);
    pnlLocal.add(nvgLocalInicial);
    nvgLocalInicial.setBounds(41, 16, 136, 21);
    labelBc02localSaida2.setText("Final");
    pnlLocal.add(labelBc02localSaida2);
    labelBc02localSaida2.setBounds(9, 49, 31, 12);
    nvgLocalFinal.setMaxLength(15);
    pnlLocal.add(nvgLocalFinal);
    nvgLocalFinal.setBounds(41, 40, 136, 21);
    pnlLocal.add(btlAb19);
    btlAb19.setBounds(181, 26, 32, 28);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlLocal.getComponentCount(); i++) {
        Rectangle bounds = pnlLocal.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlLocal.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlLocal.setMinimumSize(size);
      pnlLocal.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(pnlLocal);
    pnlLocal.setBounds(552, -1, 220, 67);
    panel3.setBorder(new TitledBorder(null, "Documento", 4, 2, new Font("Tahoma", 1, 11)));
    panel3.setLayout(null);
    nvgAb15codigoInicial.setMaxLength(5);
    panel3.add(nvgAb15codigoInicial);
    nvgAb15codigoInicial.setBounds(43, 14, 64, nvgAb15codigoInicial.getPreferredSize().height);
    label9.setText("Inicial");
    panel3.add(label9);
    label9.setBounds(new Rectangle(new Point(10, 20), label9.getPreferredSize()));
    label10.setText("Final");
    panel3.add(label10);
    label10.setBounds(new Rectangle(new Point(10, 43), label10.getPreferredSize()));
    nvgAb15codigoFinal.setMaxLength(5);
    panel3.add(nvgAb15codigoFinal);
    nvgAb15codigoFinal.setBounds(43, 37, 64, nvgAb15codigoFinal.getPreferredSize().height);
    panel3.add(btlAb15);
    btlAb15.setBounds(337, 22, 33, 27);
    lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel3.add(lblAb15nomeInicial);
    lblAb15nomeInicial.setBounds(109, 14, 223, 20);
    lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel3.add(lblAb15nomeFinal);
    lblAb15nomeFinal.setBounds(109, 37, 223, 20);
    label11.setText("N\u00fam Inicial");
    panel3.add(label11);
    label11.setBounds(376, 23, 55, 14);
    label12.setText("N\u00fam Final");
    panel3.add(label12);
    label12.setBounds(376, 44, 49, 14);
    txtNumInicial.setMaxValue(999999999L);
    panel3.add(txtNumInicial);
    txtNumInicial.setBounds(new Rectangle(new Point(436, 16), txtNumInicial.getPreferredSize()));
    txtNumFinal.setText("999999999");
    txtNumFinal.setMaxValue(999999999L);
    panel3.add(txtNumFinal);
    txtNumFinal.setBounds(new Rectangle(new Point(436, 37), txtNumFinal.getPreferredSize()));
    panel3.add(btlNum);
    btlNum.setBounds(509, 22, 33, 27);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < panel3.getComponentCount(); i++) {
        Rectangle bounds = panel3.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = panel3.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      panel3.setMinimumSize(size);
      panel3.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(panel3);
    panel3.setBounds(2, 65, 550, 62);
    pnlLote.setBorder(new TitledBorder(null, "Lote", 4, 2, new Font("Tahoma", 1, 11)));
    pnlLote.setLayout(null);
    labelBc02localSaida3.setText("Inicial");
    pnlLote.add(labelBc02localSaida3);
    labelBc02localSaida3.setBounds(8, 20, 34, 12);
    labelBc02localSaida4.setText("Final");
    pnlLote.add(labelBc02localSaida4);
    labelBc02localSaida4.setBounds(8, 42, 34, 12);
    txtLoteInicial.setMaxLength(15);
    txtLoteInicial.setText("0");
    pnlLote.add(txtLoteInicial);
    txtLoteInicial.setBounds(42, 11, 113, txtLoteInicial.getPreferredSize().height);
    txtLoteFinal.setMaxLength(15);
    txtLoteFinal.setText("zzzzzzzzzzzzzzz");
    pnlLote.add(txtLoteFinal);
    txtLoteFinal.setBounds(42, 33, 113, 21);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlLote.getComponentCount(); i++) {
        Rectangle bounds = pnlLote.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlLote.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlLote.setMinimumSize(size);
      pnlLote.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(pnlLote);
    pnlLote.setBounds(552, 65, 162, 62);
    pnlSerie.setBorder(new TitledBorder(null, "S\u00e9rie", 4, 2, new Font("Tahoma", 1, 11)));
    pnlSerie.setLayout(null);
    labelBc02localSaida5.setText("Inicial");
    pnlSerie.add(labelBc02localSaida5);
    labelBc02localSaida5.setBounds(9, 21, 34, 12);
    labelBc02localSaida6.setText("Final");
    pnlSerie.add(labelBc02localSaida6);
    labelBc02localSaida6.setBounds(9, 43, 34, 12);
    txtSerieInicial.setMaxLength(15);
    txtSerieInicial.setText("0");
    pnlSerie.add(txtSerieInicial);
    txtSerieInicial.setBounds(44, 12, 113, txtSerieInicial.getPreferredSize().height);
    txtSerieFinal.setMaxLength(15);
    txtSerieFinal.setText("zzzzzzzzzzzzzzz");
    pnlSerie.add(txtSerieFinal);
    txtSerieFinal.setBounds(44, 34, 113, 21);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlSerie.getComponentCount(); i++) {
        Rectangle bounds = pnlSerie.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlSerie.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlSerie.setMinimumSize(size);
      pnlSerie.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(pnlSerie);
    pnlSerie.setBounds(717, 65, 164, 62);
    btnFiltrarSaldos.setText("Filtrar");
    btnFiltrarSaldos.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnFiltrarSaldosActionPerformed(e);
      }
    });
    pnlSaldosEstoqueFiltro.add(btnFiltrarSaldos);
    btnFiltrarSaldos.setBounds(895, 82, 97, 30);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlSaldosEstoqueFiltro.getComponentCount(); i++) {
        Rectangle bounds = pnlSaldosEstoqueFiltro.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlSaldosEstoqueFiltro.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlSaldosEstoqueFiltro.setMinimumSize(size);
      pnlSaldosEstoqueFiltro.setPreferredSize(size);
    }
    tabSaldoEstoque.addTab("Filtro", pnlSaldosEstoqueFiltro);
    pnlSaldoEstoque.add(tabSaldoEstoque);
    tabSaldoEstoque.setBounds(6, 13, 999, 154);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlSaldoEstoque.getComponentCount(); i++) {
        Rectangle bounds = pnlSaldoEstoque.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlSaldoEstoque.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlSaldoEstoque.setMinimumSize(size);
      pnlSaldoEstoque.setPreferredSize(size);
    }
    contentPane.add(pnlSaldoEstoque);
    pnlSaldoEstoque.setBounds(3, 196, 1011, 221);
    pnlItensRetornar.setBorder(new TitledBorder(null, "Itens Retornados", 4, 2, new Font("Tahoma", 1, 11)));
    pnlItensRetornar.setLayout(null);
    sprItensRet.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        sprItensRetKeyPressed(e);
      }
    });
    scrItensRet.setViewportView(sprItensRet);
    pnlItensRetornar.add(scrItensRet);
    scrItensRet.setBounds(9, 17, 992, 141);
    btnGravar.setText("Gravar");
    btnGravar.setMnemonic('G');
    btnGravar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnGravarActionPerformed(e);
      }
    });
    pnlItensRetornar.add(btnGravar);
    btnGravar.setBounds(904, 177, 97, 30);
    btnCriarColunas.setText("Criar Colunas");
    btnCriarColunas.setMnemonic('C');
    btnCriarColunas.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnCriarColunasActionPerformed(e);
      }
    });
    pnlItensRetornar.add(btnCriarColunas);
    btnCriarColunas.setBounds(9, 177, 179, 30);
    txtTotal.setMaxCasasDecimais(6);
    txtTotal.setEditable(false);
    pnlItensRetornar.add(txtTotal);
    txtTotal.setBounds(783, 188, 114, txtTotal.getPreferredSize().height);
    label6.setText("Total");
    pnlItensRetornar.add(label6);
    label6.setBounds(new Rectangle(new Point(874, 174), label6.getPreferredSize()));
    btnDistribuirQuantidade.setText("Distribuir pela Quantidade");
    btnDistribuirQuantidade.setMnemonic('Q');
    btnDistribuirQuantidade.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnDistribuirQuantidadeActionPerformed(e);
      }
    });
    pnlItensRetornar.add(btnDistribuirQuantidade);
    btnDistribuirQuantidade.setBounds(199, 177, 179, 30);
    btnDistribuirFormula.setText("Distribuir pela Composi\u00e7\u00e3o/F\u00f3rmula");
    btnDistribuirFormula.setMnemonic('F');
    btnDistribuirFormula.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnDistribuirFormulaActionPerformed(e);
      }
    });
    pnlItensRetornar.add(btnDistribuirFormula);
    btnDistribuirFormula.setBounds(389, 177, 179, 30);
    txtQtde.setMaxCasasDecimais(6);
    txtQtde.setEditable(false);
    pnlItensRetornar.add(txtQtde);
    txtQtde.setBounds(655, 188, 114, txtQtde.getPreferredSize().height);
    label3.setText("Quantidade");
    pnlItensRetornar.add(label3);
    label3.setBounds(new Rectangle(new Point(713, 174), label3.getPreferredSize()));
    lblTotItensRetornados.setText("<html>Para totalizar os lan\u00e7amentos selecionados tecle: <b>[T]</b></html>");
    pnlItensRetornar.add(lblTotItensRetornados);
    lblTotItensRetornados.setBounds(10, 159, 281, 14);
    btnXMLNFe.setText("XML NFe");
    btnXMLNFe.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnXMLNFeActionPerformed(e);
      }
    });
    pnlItensRetornar.add(btnXMLNFe);
    btnXMLNFe.setBounds(579, 177, 64, 30);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlItensRetornar.getComponentCount(); i++) {
        Rectangle bounds = pnlItensRetornar.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlItensRetornar.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlItensRetornar.setMinimumSize(size);
      pnlItensRetornar.setPreferredSize(size);
    }
    contentPane.add(pnlItensRetornar);
    pnlItensRetornar.setBounds(3, 417, 1011, 214);
    panel1.setBorder(new TitledBorder(null, "Entidade", 4, 0, new Font("Tahoma", 1, 11)));
    panel1.setLayout(null);
    nvgAb80codigo.setMaxLength(10);
    panel1.add(nvgAb80codigo);
    nvgAb80codigo.setBounds(10, 19, 99, nvgAb80codigo.getPreferredSize().height);
    nvgAa80na.setMaxLength(20);
    panel1.add(nvgAa80na);
    nvgAa80na.setBounds(114, 19, 170, nvgAa80na.getPreferredSize().height);
    label7.setText("Entidade considerada no referenciamento dos documentos nos itens retornados");
    panel1.add(label7);
    label7.setBounds(new Rectangle(new Point(7, 42), label7.getPreferredSize()));
    btnSetarEntidadeItensRetornados.setText("Ok");
    btnSetarEntidadeItensRetornados.setMnemonic('O');
    btnSetarEntidadeItensRetornados.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnSetarEntidadeItensRetornadosActionPerformed(e);
      }
    });
    panel1.add(btnSetarEntidadeItensRetornados);
    btnSetarEntidadeItensRetornados.setBounds(291, 12, 95, 28);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < panel1.getComponentCount(); i++) {
        Rectangle bounds = panel1.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = panel1.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      panel1.setMinimumSize(size);
      panel1.setPreferredSize(size);
    }
    contentPane.add(panel1);
    panel1.setBounds(618, 1, 396, 64);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < contentPane.getComponentCount(); i++) {
        Rectangle bounds = contentPane.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = contentPane.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      contentPane.setMinimumSize(size);
      contentPane.setPreferredSize(size);
    }
    pack();
    setLocationRelativeTo(getOwner());
    ButtonGroup btgModoSelecao = new ButtonGroup();
    btgModoSelecao.add(rdoSimples);
    btgModoSelecao.add(rdoMultipla);
    btgModoSelecao.add(rdoSelecaoComposicaoFormula);
    ab15Dao = RootDAO.factory.getAb15DAO();
    ab19Dao = RootDAO.factory.getAb19DAO();
    ab50Dao = RootDAO.factory.getAb50DAO();
    ab54Dao = RootDAO.factory.getAb54DAO();
    ab56Dao = RootDAO.factory.getAb56DAO();
    ab561Dao = RootDAO.factory.getAb561DAO();
    ab566Dao = RootDAO.factory.getAb566DAO();
    bc03Dao = RootDAO.factory.getBc03DAO();
    ea01Dao = RootDAO.factory.getEa01DAO();
    ea011Dao = RootDAO.factory.getEa011DAO();
    ea014Dao = RootDAO.factory.getEa014DAO();
    aa652Dao = RootDAO.factory.getAa652DAO();
    srf0201P4BO = ProcessoMultitec.factory.getSRF0201P4BO();
    ab76Bo = ProcessoMultitec.factory.getAb76BO();
    ea01Bo = ProcessoMultitec.factory.getEa01BO();
    nvgEa01num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
    controleEa01tipo = new ControleDeNavegacao(Ab15.class) {
      protected void preencherComponentes(Object[] vo, int statusPesquisa) {
        controleEa01num.setObjetoIdTextFieldNavegacao(null);
        super.preencherComponentes(vo, statusPesquisa);
      }
    };
    controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
    controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");
    controleEa01num = new ControleDeNavegacao(Ea01.class, "INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id INNER JOIN Ab18 ON ea01pcd = ab18id") {
      public ParametrosWhere getWhereNavegacao(Integer campo) {
        return ParametrosWhere.createWhere(
            "ea01tipo = :ab15id " +
            "AND ea01oper = 0 " +
            "AND ea01tipooper IN (0,7) " +
            "AND ea01cancdata IS NULL " +
            "AND ea01atreldata IS NULL " +
            "AND ea01aprovdata IS NOT NULL " +
            "AND ea01dtdesbloq IS NOT NULL " +
            "AND ab18retcfop IS NOT NULL " +
            RootDAO.getWherePadrao("And", Ea01.class, SRF0203.this.getIdClientServer())
            , "ab15id", (controleEa01tipo.getObjeto() == null) ? null : controleEa01tipo.getObjeto().getValorId());
      }
      protected void preencherComponentes(Object[] vo, int statusPesquisa) {
        sprItensDoc.apagarSpread();
        sprSaldoEstoque.apagarSpread();
        sprItensRet.apagarSpread();
        txtTotal.setValor(new Decimal(0));
        super.preencherComponentes(vo, statusPesquisa);
      }
    };
    controleEa01num.adicionaComponente(nvgEa01num, "ea01num");
    controleEa01num.adicionaComponente(txtEa01dtEmis, "ea01dtemis");
    controleEa01num.adicionaComponente(txtEa01dtes, "ea01dtes");
    controleEa01num.adicionaComponente(lblEa01ent, "ab80codigo");
    controleEa01num.adicionaComponente(lblEa01entNa, "aa80na");
    controleAa65codigo = new ControleDeNavegacao(Aa65.class) {
      protected void preencherComponentes(Object[] vo, int statusPesquisa) {
        super.preencherComponentes(vo, statusPesquisa);
        controleAb15codigo.setObjetoIdTextFieldNavegacao(null);
      }
    };
    controleAa65codigo.adicionaComponente(nvgAa65codigo, "aa65codigo");
    controleAa65codigo.adicionaComponente(lblAa65na, "aa65na");
    controleAb15codigo = new ControleDeNavegacao(Ab15.class) {
      public ParametrosWhere getWhereNavegacao(Integer campo) {
        Long entidadeCentralizadora = null;
        if (controleAa65codigo.getObjeto() != null) {
          entidadeCentralizadora = aa652Dao.findEmpCentralizadoraByEmpresaAndTabela(controleAa65codigo.getObjeto().getValorId(), "Ab15");
        }
        return ParametrosWhere.createWhere("ab15empresa = :aa65idEC ", "aa65idEC", entidadeCentralizadora);
      }
    };
    controleAb15codigo.adicionaComponente(nvgAb15codigo, "ab15codigo");
    controleAb15codigo.adicionaComponente(lblAb15nomeDoc, "ab15nome");
    pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
    controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer()));
    controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
    controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
    controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
    controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer()));
    controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
    controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
    controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
    btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o"}, controleAb50itemInicial, controleAb50itemFinal);
    pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent actionEvent) {
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
      }
    });
    pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent actionEvent) {
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
      }
    });
    pnlChkMps.getChkMaterial().doClick();
    pnlChkMps.getChkProduto().doClick();
    controleAb19Inicial = new ControleDeNavegacao(Ab19.class){
      public ParametrosWhere getWhereNavegacao(Integer dir) {
        return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()));
      }
    };
    controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
    controleAb19Final = new ControleDeNavegacao(Ab19.class) {
      public ParametrosWhere getWhereNavegacao(Integer dir) {
        return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()));
      }
    };
    controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
    ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
    btlAb19.configurarButtonList(this, "Locais",new String[] {"ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o"}, controleAb19Inicial, controleAb19Final);
    controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
    controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
    controleAb54Final = new ControleDeNavegacao(Ab54.class);
    controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
    ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
    btlAb54.configurarButtonList(this, "Status", new String[] {"ab54codigo;C\u00f3digo"}, controleAb54Inicial, controleAb54Final);
    controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
    controleAb15codigoInicial.adicionaComponente(nvgAb15codigoInicial, "ab15codigo");
    controleAb15codigoInicial.adicionaComponente(lblAb15nomeInicial, "ab15nome");
    controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
    controleAb15codigoFinal.adicionaComponente(nvgAb15codigoFinal, "ab15codigo");
    controleAb15codigoFinal.adicionaComponente(lblAb15nomeFinal, "ab15nome");
    ControleDeNavegacao.inicialFinal(controleAb15codigoInicial, controleAb15codigoFinal);
    btlAb15.configurarButtonList(this, "Documentos", new String[] {"ab15codigo;C\u00f3digo","ab15nome;Nome"}, controleAb15codigoInicial, controleAb15codigoFinal);
    
    controleAb15codigoInicial.setObjetoIdTextFieldNavegacao(null);

    sprItensDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 990L).setNome("Item").setEditavel(false).setLarguraTexto(4));
    sprItensDoc.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
    sprItensDoc.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
    sprItensDoc.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
    sprItensDoc.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
    sprItensDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde SCE").setEditavel(false).setLarguraTexto(15));
    sprItensDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("F\u00f3rmula").setLarguraTexto(7));
    sprItensDoc.adicionaColuna(new ColunaInteger(true).setNome("ea011id").setVisivel(false));
    sprItensDoc.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
    sprItensDoc.setPermiteInclusao(false);
    sprItensDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprItensDoc.configuraSpread();
    
    sprSaldoEstoque.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
    sprSaldoEstoque.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
    sprSaldoEstoque.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
    sprSaldoEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
    sprSaldoEstoque.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
    sprSaldoEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaString(20).setNome("Local").setEditavel(false).setLarguraTexto(20));
    sprSaldoEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaString(15).setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));    
    sprSaldoEstoque.setPermiteExclusao(false);
    sprSaldoEstoque.setPermiteInclusao(false);
    sprSaldoEstoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprSaldoEstoque.configuraSpread();

    // Recalcula o total da linha e o total geral ao sair da coluna editada
    focus = new SpreadColumnFocusAdapter() {
      public void editorFocusLost() {
        try {
          if (sprItensRet.getSelectedRow()<0) {
            return;
          }
          int row = sprItensRet.getSelectedRow();
          Decimal total = sprItensRet.getValorDecimal(row, "Quantidade").multiply(sprItensRet.getValorDecimal(row, "Unit\u00e1rio"));
          sprItensRet.setValueAt(total, row, "Total");

          somaTotal();
          }
        catch (Exception e1) {
          TelaErro.trataErro(e1, "Erro ao sair o foco de coluna da spread (focus).");
        }
      }
    };

    sprItensRet.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
    sprItensRet.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
    sprItensRet.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
    sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setLarguraTexto(15).addFocusListener(focus));
    sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Unit\u00e1rio").setLarguraTexto(15).addFocusListener(focus));
    sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Total").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
    sprItensRet.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
    sprItensRet.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaString(20).setNome("Local").setEditavel(false).setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaString(15).setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CFOP").setLarguraTexto(4));
    sprItensRet.adicionaColuna(new ColunaString(100).setNome("Descri\u00e7\u00e3o CFOP").setEditavel(false).setLarguraTexto(30));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Fiscal").setLarguraTexto(6));
    sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descri\u00e7\u00e3o Par\u00e2m. Fiscal").setEditavel(false).setLarguraTexto(30));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Cont\u00e1bil").setLarguraTexto(8));
    sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descri\u00e7\u00e3o Par\u00e2m. Cont\u00e1bil").setEditavel(false).setLarguraTexto(30));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("NCM").setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaString(50).setNome("Nome NCM").setEditavel(false).setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaString(3).setNome("Enq Legal IPI").setLarguraTexto(13));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Natureza Oper").setLarguraTexto(10));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o Natureza da Opera\u00e7\u00e3o").setEditavel(false).setLarguraTexto(35));
    sprItensRet.adicionaColuna(new ColunaString(60).setNome("Obs").setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Dipam B").setLarguraTexto(7));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o Dipam B").setEditavel(false).setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("CST ICMS").setLarguraTexto(7));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o CST ICMS").setEditavel(false).setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST IPI").setLarguraTexto(6));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o CST IPI").setEditavel(false).setLarguraTexto(35));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST PIS").setLarguraTexto(6));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o CST PIS").setEditavel(false).setLarguraTexto(35));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST COFINS").setLarguraTexto(9));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o CST COFINS").setEditavel(false).setLarguraTexto(35));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CS OSN").setLarguraTexto(5).addFocusListener(focus));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o CS OSN").setEditavel(false).setLarguraTexto(35));
    sprItensRet.adicionaColuna(new ColunaComboBox(new Object[0], true, 2).setNome("Motivo desonera\u00e7\u00e3o ICMS").setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Ent Ref").setLarguraTexto(10));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Nome Ent Ref").setEditavel(false).setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo Original").setEditavel(false).setLarguraTexto(15).setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
    sprItensRet.setPermiteInclusao(false);
    sprItensRet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprItensRet.setColumnsFroozen(5, scrItensRet);
    sprItensRet.configuraSpread();

    controleAb80 = new ControleDeNavegacao(Ab80.class) {
      public ParametrosWhere getWhereNavegacao(Integer dir) {
        return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ab80.class, SRF0203.this.getIdClientServer()));
      }
    };
    controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
    controleAb80.adicionaComponente(nvgAa80na, "aa80na");


    configurarSprItensRet();

    txtEa01dtEmis.setHabilitado(false);
    txtEa01dtes.setHabilitado(false);

    txtNumFinal.setValor(999999999);
    btlNum.configurarButtonList(this, "N\u00fameros dos documentos", txtNumInicial, txtNumFinal);
    
    super.setComponenteFocoInicial(nvgEa01tipo);
    super.setFocusOrder(
      nvgEa01tipo,
      nvgEa01num,
      nvgAb80codigo,
      nvgAa80na,
      btnMostrarItensDocumento,
      sprItensDoc,
      rdoSimples,
      rdoMultipla,
      rdoSelecaoComposicaoFormula,
      btnOkSelecaoMultipla,
      nvgAa65codigo,
      nvgAb15codigo,
      txtEa01num,
      chkB2BItens,
      chkB2BTipo,
      chkConsiderarDocLoteSerie,
      btnOkSelecaoRetornoDocumento,
      btnMostrarSaldoEstoque,
      sprSaldoEstoque,
      pnlChkMps.getChkMaterial(),
      pnlChkMps.getChkProduto(),
      nvgAb50codigoInicial,
      nvgAb50codigoFinal,
      nvgStatusInicial,
      nvgStatusFinal,
      nvgLocalInicial,
      nvgLocalFinal,
      txtLoteInicial,
      txtLoteFinal,
      txtSerieInicial,
      txtSerieFinal,
      nvgAb15codigoInicial,
      nvgAb15codigoFinal,
      txtNumInicial,
      txtNumFinal,
      btnFiltrarSaldos,
      btnCriarColunas,
      btnDistribuirQuantidade,
      btnDistribuirFormula,
      sprItensRet,
      btnGravar);
  }

  private Panel pnlDocumento;
  private Label labelCb06doc;
  private TextFieldNavegacao nvgEa01num;
  private Label labelBa10tipo;
  private TextFieldNavegacao nvgEa01tipo;
  private Label lblAb15nome;
  private Label label1;
  private Label lblEa01ent;
  private Label lblEa01entNa;
  private TextFieldData txtEa01dtEmis;
  private Label label4;
  private TextFieldData txtEa01dtes;
  private Label label5;
  private Panel pnlItensDocumento;
  private ScrollPane scrItensDoc;
  private Spread sprItensDoc;
  private Button btnMostrarItensDocumento;
  private Label label2;
  private Panel pnlFormula;
  private TextFieldInteger txtFormula;
  private Button btnSetarFormula;
  private Panel pnlSaldoEstoque;
  private Button btnMostrarSaldoEstoque;
  private RadioButton rdoSimples;
  private RadioButton rdoMultipla;
  private Button btnOkSelecaoMultipla;
  private Label lblTotLanSaldoEst;
  private RadioButton rdoSelecaoComposicaoFormula;
  private Panel panel2;
  private Label label8;
  private TextFieldNavegacao nvgAa65codigo;
  private Label lblAa65na;
  private Label labelBa10tipo2;
  private TextFieldNavegacao nvgAb15codigo;
  private Label lblAb15nomeDoc;
  private TextFieldInteger txtEa01num;
  private Button btnOkSelecaoRetornoDocumento;
  private CheckBox chkB2BItens;
  private CheckBox chkConsiderarDocLoteSerie;
  private CheckBox chkB2BTipo;
  private TabbedPane tabSaldoEstoque;
  private Panel pnlSaldosEstoqueSaldos;
  private ScrollPane scrSaldoEstoque;
  private Spread sprSaldoEstoque;
  private Panel pnlSaldosEstoqueFiltro;
  private PanelCheckMPS pnlChkMps;
  private Panel pnlItens;
  private Label lblInicial;
  private TextFieldNavegacao nvgAb50codigoInicial;
  private Label lblFinal;
  private TextFieldNavegacao nvgAb50codigoFinal;
  private Label lblab50naInicial;
  private Label lblab50naFinal;
  private ButtonList btlAb50;
  private Panel pnlStatus;
  private Label labelBc02localSaida7;
  private TextFieldNavegacao nvgStatusInicial;
  private Label labelBc02localSaida8;
  private TextFieldNavegacao nvgStatusFinal;
  private ButtonList btlAb54;
  private Panel pnlLocal;
  private Label labelBc02localSaida;
  private TextFieldNavegacao nvgLocalInicial;
  private Label labelBc02localSaida2;
  private TextFieldNavegacao nvgLocalFinal;
  private ButtonList btlAb19;
  private Panel panel3;
  private TextFieldNavegacao nvgAb15codigoInicial;
  private Label label9;
  private Label label10;
  private TextFieldNavegacao nvgAb15codigoFinal;
  private ButtonList btlAb15;
  private Label lblAb15nomeInicial;
  private Label lblAb15nomeFinal;
  private Label label11;
  private Label label12;
  private TextFieldInteger txtNumInicial;
  private TextFieldInteger txtNumFinal;
  private ButtonListInteger btlNum;
  private Panel pnlLote;
  private Label labelBc02localSaida3;
  private Label labelBc02localSaida4;
  private TextFieldString txtLoteInicial;
  private TextFieldString txtLoteFinal;
  private Panel pnlSerie;
  private Label labelBc02localSaida5;
  private Label labelBc02localSaida6;
  private TextFieldString txtSerieInicial;
  private TextFieldString txtSerieFinal;
  private Button btnFiltrarSaldos;
  private Panel pnlItensRetornar;
  private ScrollPaneFroozen scrItensRet;
  private Spread sprItensRet;
  private Button btnGravar;
  private Button btnCriarColunas;
  private TextFieldDecimal txtTotal;
  private Label label6;
  private Button btnDistribuirQuantidade;
  private Button btnDistribuirFormula;
  private TextFieldDecimal txtQtde;
  private Label label3;
  private Label lblTotItensRetornados;
  private Button btnXMLNFe;
  private Panel panel1;
  private TextFieldNavegacao nvgAb80codigo;
  private TextFieldNavegacao nvgAa80na;
  private Label label7;
  private Button btnSetarEntidadeItensRetornados;

  private ControleDeNavegacao controleEa01tipo;
  private ControleDeNavegacao controleEa01num;
  private ControleDeNavegacao controleAb80;
  private ControleDeNavegacao controleAa65codigo;
  private ControleDeNavegacao controleAb15codigo;
  private ControleDeNavegacao controleAb50itemInicial;
  private ControleDeNavegacao controleAb50itemFinal;
  private ControleDeNavegacao controleAb19Inicial;
  private ControleDeNavegacao controleAb19Final;
  private ControleDeNavegacao controleAb54Inicial;
  private ControleDeNavegacao controleAb54Final;
}
