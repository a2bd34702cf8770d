/*
 * Checks a load's document item details against scanned product barcodes. On window load it shows
 * the load header from the given Ga10 and fills the upper spread with one detail row per item, lot
 * and serial found for the given document ids, with read quantity zero and difference equal to the
 * expected quantity. Each barcode read in the text field is validated by SCEBO and added at the
 * top of the readings spread. When a reading matches a detail row by item id, lot and serial, its
 * quantity is added to that row, and deleting the reading takes it back off. Rows are recolored
 * after every change, and Ok records dataHoraConferencia only when every difference is zero and
 * every reading was matched.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCEBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea0114DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab50;
import sam.vo.sce.Bc06;
import sam.vo.sge.Ga10;

/**
 * Modal dialog whose two spreads share state: each reading row keeps the index of the detail row
 * it changed, so scans and deletions stay consistent.
 */
public class SGE1010P1 extends TelaProcesso {

	private Panel pnlCarga;
	private Label label1;
	private TextFieldInteger txtNumCarga;
	private Label label2;
	private TextFieldData txtDataCarga;
	private Label label3;
	private Label lblAa85codigo;
	private Label lblAa85nome;
	private ScrollPane scrItensRomaneados;
	private Spread sprItensDetalhamento;
	private Label label4;
	private TextFieldString txtCodBarSam;
	private Button btnOk;
	private ScrollPane scrLeiturasEtiquetas;
	private Spread sprLeiturasEtiquetas;
	
	private Label label5;
	/**
	 * DAO that supplies the detail rows and the documents behind each of them.
	 */
	private Ea0114DAO ea0114Dao;
	
	/**
	 * Business object that turns a typed barcode into a Bc06 record, or null when the code is not
	 * recognized.
	 */
	private SCEBO sceBo;
	
	/**
	 * Load whose number, date and vehicle are shown in the read-only header. It may be null, in
	 * which case the header stays empty.
	 */
	private Ga10 ga10;
	/**
	 * Ids of the documents whose item details are checked. A null or empty list closes the dialog
	 * on load.
	 */
	private List<Long> ea01ids;
	/**
	 * Stays null until Ok passes both checks, so a non-null value means the check succeeded.
	 */
	public Date dataHoraConferencia = null;

	public SGE1010P1(Dialog janelaPai, Ga10 ga10, List<Long> ea01ids) {
		super(janelaPai);
		super.setTitle("SGE1010P1 - Conferência de Itens dos Documentos (Detalhamento)");		
		this.ga10 = ga10;
		this.ea01ids = ea01ids;
		initComponents();
		// Modal, so input to other windows is blocked while this dialog is shown.
		setModal(true);
		setResizable(false);
	}
	
	@SuppressWarnings("serial")
	protected void initComponents() {
		
		pnlCarga = new Panel();
		label1 = new Label();
		txtNumCarga = new TextFieldInteger();
		label2 = new Label();
		txtDataCarga = new TextFieldData();
		label3 = new Label();
		lblAa85codigo = new Label();
		lblAa85nome = new Label();
		scrItensRomaneados = new ScrollPane();
		sprItensDetalhamento = new Spread();
		label4 = new Label();
		txtCodBarSam = new TextFieldString();
		btnOk = new Button();
		scrLeiturasEtiquetas = new ScrollPane();
		sprLeiturasEtiquetas = new Spread();
		label5 = new Label();
		
		Container contentPane = getContentPane();
		// Null layout: every component is placed with explicit bounds, so preferred sizes must be
		// computed by hand below.
		contentPane.setLayout(null);

		// ======== pnlCarga ========
		pnlCarga.setBorder(new TitledBorder(null, "Carga", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlCarga.setLayout(null);

		// ---- label1 ----
		label1.setText("Número");
		pnlCarga.add(label1);
		label1.setBounds(new Rectangle(new Point(9, 20), label1.getPreferredSize()));
		
		// ---- txtNumCarga ----
		txtNumCarga.setMaxValue(999999999L);
		pnlCarga.add(txtNumCarga);
		txtNumCarga.setBounds(52, 13, 69, 21);

		// ---- label2 ----
		label2.setText("Data");
		pnlCarga.add(label2);
		label2.setBounds(new Rectangle(new Point(129, 20), label2.getPreferredSize()));
		pnlCarga.add(txtDataCarga);
		txtDataCarga.setBounds(155, 13, 100, txtDataCarga.getPreferredSize().height);

		// ---- label3 ----
		label3.setText("Veículo");
		pnlCarga.add(label3);
		label3.setBounds(new Rectangle(new Point(262, 20), label3.getPreferredSize()));

		// ---- lblAa85codigo ----
		lblAa85codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCarga.add(lblAa85codigo);
		lblAa85codigo.setBounds(299, 13, 63, 21);

		// ---- lblAa85nome ----
		lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCarga.add(lblAa85nome);
		lblAa85nome.setBounds(364, 13, 214, 21);

		// Takes the panel's preferred size as the furthest right and bottom child edge plus the
		// right and bottom insets. For example, lblAa85nome at x=364 with width 214 gives a width
		// of 578 before the insets.
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlCarga.getComponentCount(); i++) {
			Rectangle bounds = pnlCarga.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlCarga.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlCarga.setMinimumSize(preferredSize);
		pnlCarga.setPreferredSize(preferredSize);
		contentPane.add(pnlCarga);
		pnlCarga.setBounds(2, 1, 586, 42);

		//======== scrItensRomaneados ========
		scrItensRomaneados.setBorder(new TitledBorder(null, "Itens dos Documentos (Detalhamento)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		scrItensRomaneados.setViewportView(sprItensDetalhamento);
		contentPane.add(scrItensRomaneados);
		scrItensRomaneados.setBounds(2, 43, 960, 277);

		// ---- label4 ----
		label4.setText("Cód. Bar. Sam");
		contentPane.add(label4);
		label4.setBounds(6, 329, 69, 14);

		// ---- txtCodBarSam ----
		txtCodBarSam.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtCodBarSamFocusLost(e);
			}
		});
		contentPane.add(txtCodBarSam);
		txtCodBarSam.setBounds(78, 322, 268, 19);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(811, 321, 149, 27);

		//======== scrLeiturasEtiquetas ========
		scrLeiturasEtiquetas.setBorder(new TitledBorder(null, "Leituras de Etiquetas para Conferência", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		scrLeiturasEtiquetas.setViewportView(sprLeiturasEtiquetas);
		contentPane.add(scrLeiturasEtiquetas);
		scrLeiturasEtiquetas.setBounds(2, 345, 960, 247);

		// ---- label5 ----
		label5.setText("A conferência é efetuada com base nos documentos da carga.");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(627, 7), label5.getPreferredSize()));

		// Same extent calculation for the whole content pane, so pack() sizes the dialog to fit
		// every placed component.
		preferredSize = new Dimension();
		for(int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets2 = contentPane.getInsets();
		preferredSize.width += insets2.right;
		preferredSize.height += insets2.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();
		setLocationRelativeTo(getOwner());
		
		
		ea0114Dao = RootDAO.factory.getEa0114DAO();
		sceBo = ProcessoMultitec.factory.getSCEBO();
		
		// Column names are the keys that setValueAt and getValor* use everywhere below, so
		// renaming a column here breaks those lookups.
		sprItensDetalhamento.adicionaColuna(new ColunaAutoNumerada().setNome("N.").setLarguraTexto(3).setEditavel(false));
		sprItensDetalhamento.adicionaColuna(new ColunaString().setNome("MP").setLarguraTexto(2).setEditavel(false));
		sprItensDetalhamento.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(15).setEditavel(false));
		sprItensDetalhamento.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(40).setEditavel(false));
		sprItensDetalhamento.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15).setEditavel(false));
		sprItensDetalhamento.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15).setEditavel(false));
		sprItensDetalhamento.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setLarguraTexto(12).setEditavel(false));
		sprItensDetalhamento.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qtde Lida").setLarguraTexto(12).setEditavel(false));
		// Diferença is the only column allowing negatives, because reading more than the expected
		// quantity drives it below zero.
		sprItensDetalhamento.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Diferença").setLarguraTexto(12).setEditavel(false));
		sprItensDetalhamento.adicionaColuna(new ColunaString().setNome("Local").setLarguraTexto(15).setEditavel(false));
		sprItensDetalhamento.adicionaColuna(new ColunaString().setNome("Emp/Doc/Núm").setLarguraTexto(100).setEditavel(false));
		// Hidden item id, compared with each scanned item to find the matching detail row.
		sprItensDetalhamento.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
		// Detail rows can be neither inserted nor deleted, which keeps the row indexes stored in
		// the readings' linhaDet column valid.
		sprItensDetalhamento.setPermiteInclusao(false);
		sprItensDetalhamento.setPermiteExclusao(false);		
		sprItensDetalhamento.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItensDetalhamento.configuraSpread();
		
		sprLeiturasEtiquetas.adicionaColuna(new ColunaInteger().setNome("N.").setLarguraTexto(3).setEditavel(false));
		sprLeiturasEtiquetas.adicionaColuna(new ColunaString().setNome("MP").setLarguraTexto(2).setEditavel(false));
		sprLeiturasEtiquetas.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(15).setEditavel(false));
		sprLeiturasEtiquetas.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(35).setEditavel(false));
		sprLeiturasEtiquetas.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprLeiturasEtiquetas.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprLeiturasEtiquetas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(12));
		// Set true when the reading matched a detail row. It drives the row color and the Ok
		// check.
		sprLeiturasEtiquetas.adicionaColuna(new ColunaCheckBox().setNome("Encontrada").setEditavel(false).setLarguraTexto(10));
		sprLeiturasEtiquetas.adicionaColuna(new ColunaString().setNome("codBarSam").setEditavel(false).setLarguraTexto(15));
		// 1-based number of the matched detail row, shown to the user. It is null when no row
		// matched.
		sprLeiturasEtiquetas.adicionaColuna(new ColunaInteger().setNome("N. Det").setEditavel(false).setLarguraTexto(6));
		sprLeiturasEtiquetas.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
		// Hidden 0-based index of the detail row that received this reading's quantity, null when
		// none did.
		sprLeiturasEtiquetas.adicionaColuna(new ColunaInteger().setNome("linhaDet").setEditavel(false).setVisivel(false));
		// Inclusion is blocked but deletion is not, so a user can remove a reading, and the
		// listener below undoes its effect.
		sprLeiturasEtiquetas.setPermiteInclusao(false);
		sprLeiturasEtiquetas.configuraSpread();
		// deleteRow reads the values of the row being removed and returns false if that fails.
		// rowDeleted then renumbers the remaining readings.
		sprLeiturasEtiquetas.addSpreadRowListner(new SpreadRowAdapter() {
			public boolean deleteRow(SpreadRowEvent evt) {
				try {
					int linha = evt.getRow();
					Integer linhaDet = sprLeiturasEtiquetas.getValorInteger(linha, "linhaDet"); //linha do array do detalhamento onde foi acrescentada a qtde lida
					if (linhaDet != null) {
						//tem linha de detalhamento atrelado à leitura...
						
						//qtde lida
						Decimal qtdLidaExcl = sprLeiturasEtiquetas.getValorDecimal(linha, "Quantidade");

						//subtrai a qtde lida...
						Decimal qtdLidaAtual = sprItensDetalhamento.getValorDecimal(linhaDet, "Qtde Lida");
						// Example: with Quantidade 10 and Qtde Lida 6, deleting a reading of 4
						// leaves Qtde Lida 2 and Diferença 8.
						qtdLidaAtual = qtdLidaAtual.subtract(qtdLidaExcl);
						
						//calcula a nova diferença...
						Decimal diferenca = sprItensDetalhamento.getValorDecimal(linhaDet, "Quantidade");
						diferenca = diferenca.subtract(qtdLidaAtual);
						
						//atualiza a spread do detalhamento...
						sprItensDetalhamento.setValueAt(qtdLidaAtual, linhaDet, "Qtde Lida");
						sprItensDetalhamento.setValueAt(diferenca, linhaDet, "Diferença");
					}
					// Runs even when the reading had no detail row, which only repaints the
					// current colors.
					atualizarStatusDetalhamento();
					return true;
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao excluir leitura de etiqueta.");
					return false;
				}
			}			
			public void rowDeleted() {
				try {
					atualizarLeituras(); //atualiza os números da spread...
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao ter leitura de etiqueta excluída.");
				}
			}
		});
		
		// The header only displays load data and is never edited here.
		pnlCarga.setHabilitado(false);
		super.setComponenteFocoInicial(txtCodBarSam);
		// Focus moves only between the barcode field and Ok.
		super.setFocusOrder(txtCodBarSam, btnOk);

	}

	@Override
	protected void windowLoad() {
		// Header first, then the detail rows. The detail step may close the dialog when there is
		// nothing to check.
		carregarDadosCarga();
		carregarItensDetalhamento();
	}
	
	private void carregarDadosCarga() {
		if (ga10 != null) {
			txtNumCarga.setValor(ga10.getGa10num());
			txtDataCarga.setValor(ga10.getGa10datacria());
			lblAa85codigo.setText(ga10.getAa85().getAa85codigo());
			lblAa85nome.setText(ga10.getAa85().getAa85nome());
		}
	}

	private void carregarItensDetalhamento() {
		// With no documents there is nothing to compare, so the user is told and the dialog is
		// closed.
		if (ea01ids == null || ea01ids.size() == 0) {
			Mensagem.exibirMensagem("Não há documentos para se obter o detalhamento dos itens.");
			dispose();
			return;
		}
		
		//limpar a spread caso exista...
		sprItensDetalhamento.apagarSpread();
		
		//obter os itens de detalhamento dos docs...
		ListResultSet rsItensDetalhamento = ea0114Dao.findByIdsDocs(ea01ids);
		
		if (rsItensDetalhamento != null && rsItensDetalhamento.size() > 0) {
			for(int i = 0; i < rsItensDetalhamento.size(); i++) {
				sprItensDetalhamento.addRow();

				// An ab50mps of 0 is shown as M and any other value as P.
				sprItensDetalhamento.setValueAt(rsItensDetalhamento.getInteger(i, "ab50mps").equals(0) ? "M" : "P" , i, "MP");
				sprItensDetalhamento.setValueAt(rsItensDetalhamento.getString(i, "ab50codigo") , i, "Código");
				sprItensDetalhamento.setValueAt(rsItensDetalhamento.getString(i, "aa50descr") , i, "Descrição");
				
				String lote = rsItensDetalhamento.getString(i, "ea0114lote");
				sprItensDetalhamento.setValueAt(lote , i, "Lote");
				
				String serie = rsItensDetalhamento.getString(i, "ea0114serie");
				sprItensDetalhamento.setValueAt(serie , i, "Série");
				
				Decimal quantidade = rsItensDetalhamento.getDecimal(i, "quantidade");
				sprItensDetalhamento.setValueAt(quantidade , i, "Quantidade");
				
				// Every row starts unread, so Diferença starts equal to Quantidade and the row
				// shows red until enough is read.
				sprItensDetalhamento.setValueAt(new Decimal(0), i, "Qtde Lida");
				
				sprItensDetalhamento.setValueAt(quantidade , i, "Diferença");
				sprItensDetalhamento.setValueAt(rsItensDetalhamento.getString(i, "ab19codigo"), i, "Local");
				
				Long ab50id = rsItensDetalhamento.getLong(i, "ab50id");
				sprItensDetalhamento.setValueAt(ab50id , i, "ab50id");
				
				//Emp-Doc-Num...
				StringBuilder empDocNum = new StringBuilder("");
				// One query per detail row lists the documents holding that item, lot and serial,
				// joined as codes separated by " / ", for example A-B-10 / A-B-11.
				ListResultSet rsDocs = ea0114Dao.findDocsByIdsDocsAndItemAndLoteAndSerie(ea01ids, ab50id, lote, serie);
				if (rsDocs != null && rsDocs.size() > 0) {
					for(int j = 0; j < rsDocs.size(); j++) {
						if (j > 0)
							empDocNum.append(" / ");
						empDocNum.append(rsDocs.getString(j, "aa65codigo")).append("-");
						empDocNum.append(rsDocs.getString(j, "ab15codigo")).append("-");
						empDocNum.append(rsDocs.getInteger(j, "ea01num"));
					}
				}
				sprItensDetalhamento.setValueAt(empDocNum.toString() , i, "Emp/Doc/Núm");
			}
		} else {
			// Documents exist but hold no detail rows, so the dialog is closed.
			Mensagem.exibirMensagem("Não foram encontrados itens romaneados (detalhamento) nos documentos da carga.");
			dispose();
		}
		atualizarStatusDetalhamento();
	}
	
	private void atualizarStatusDetalhamento() {		
		if (sprItensDetalhamento.getRowCount() > 0) {
			for(int i = 0; i < sprItensDetalhamento.getRowCount(); i++) {
				
				Decimal diferenca = sprItensDetalhamento.getValorDecimal(i, "Diferença");
				// A zero difference turns the row green (RGB 33,94,33). Any other value, positive
				// or negative, turns it red.
				if (diferenca.compareTo(0D) == 0) {
					//diferença zero...
					sprItensDetalhamento.setRowColor(i, null, new Color(33, 94, 33)); //linha fica verde...
				} else {
					sprItensDetalhamento.setRowColor(i, null, Color.RED); //linha fica vermelha (há diferença)...
				}
			}
		}
		// Repaint so the new row colors appear at once.
		repaint(); //repinta a tela com as cores atualizadas...
	}

	private void txtCodBarSamFocusLost(FocusEvent e) {
		try {
			// An empty field, for example when the user tabs through without typing, is ignored
			// without any message.
			if (txtCodBarSam.getValorString() == null) {
				return;
			}

			String txtCodBarraSam = txtCodBarSam.getValorString(); //código de barras padrão Sam informado...
			Bc06 item = sceBo.verificaLeituraCodBarSam(txtCodBarraSam);
			if (item == null) {
				// Goes to the ValidacaoException handler below, which clears the field and shows a
				// warning.
				throw new ValidacaoException("Leitura incorreta do código de barras.");
			}			
			
			Ab50 ab50 = item.getAb50();
			Long ab50id = ab50.getAb50id();
			Integer ab50mps = ab50.getAb50mps();
			String ab50codigo = ab50.getAb50codigo();
			String loteLido = item.getBc06lote();
			String serieLida = item.getBc06serie();
			Decimal qtdeLida = item.getBc06qt();
		
			//Antes de continuar, verifica se o código de barras padrão Sam já foi lido na sessão atual...
			for(int i = 0; i < sprLeiturasEtiquetas.getRowCount(); i++) {
				String strCodBarSam = sprLeiturasEtiquetas.getValorString(i, "CodBarSam");
				if (txtCodBarraSam.equals(strCodBarSam)) {
					Toolkit.getDefaultToolkit().beep();
					Mensagem.exibirMensagem("Código de Barras informado já foi lido e consta na spread de leituras.");
					txtCodBarSam.setValor(null);
					txtCodBarSam.requestFocus();
					return;
				}
			}
			
			// New readings are inserted at row 0, so the latest scan is always on top.
			sprLeiturasEtiquetas.insertRow(0);
			sprLeiturasEtiquetas.setValueAt(ab50mps.equals(0) ? "M" : "P", 0, "MP");
			sprLeiturasEtiquetas.setValueAt(ab50codigo, 0, "Código");
			sprLeiturasEtiquetas.setValueAt(ab50.getAa50().getAa50descr(), 0, "Descrição");
			sprLeiturasEtiquetas.setValueAt(loteLido, 0, "Lote");
			sprLeiturasEtiquetas.setValueAt(serieLida, 0, "Série");
			sprLeiturasEtiquetas.setValueAt(qtdeLida, 0, "Quantidade");
			sprLeiturasEtiquetas.setValueAt(txtCodBarraSam, 0, "CodBarSam");
			sprLeiturasEtiquetas.setValueAt(ab50id, 0, "ab50id");
			
			//Verifica se o item confere com a lista de detalhamento dos documentos...
			boolean encontrada = false;
			Integer linhaDet = null;
			for(int i = 0; i < sprItensDetalhamento.getRowCount(); i++) {
				Long ab50idSpread = sprItensDetalhamento.getValorLong(i, "ab50id");
				String loteSpread = sprItensDetalhamento.getValorString(i, "Lote");
				String serieSpread = sprItensDetalhamento.getValorString(i, "Série");
				
				// A detail row matches on item id, lot and serial all together. Only the first
				// matching row gets the quantity, because of the break.
				if (ab50id.equals(ab50idSpread) && loteLido.equals(loteSpread) && serieLida.equals(serieSpread)) {
					//encontrada no detalhamento...
					
					Decimal qtdeDetalhamento = sprItensDetalhamento.getValorDecimal(i, "Quantidade");					
					
					Decimal qtdLida = sprItensDetalhamento.getValorDecimal(i, "Qtde Lida");
					// Example: Quantidade 10 and Qtde Lida 0, a reading of 4 gives Qtde Lida 4 and
					// Diferença 6 (red). A later reading of 6 brings Diferença to 0 (green).
					qtdLida = qtdLida.sum(qtdeLida);
					sprItensDetalhamento.setValueAt(qtdLida, i, "Qtde Lida");

					Decimal diferenca = qtdeDetalhamento.subtract(qtdLida);
					sprItensDetalhamento.setValueAt(diferenca, i, "Diferença");
					
					encontrada = true;
					linhaDet = i;					
					break;
				}
			}
			// When nothing matched, Encontrada is false and linhaDet stays null, so deleting this
			// reading later changes no detail row.
			sprLeiturasEtiquetas.setValueAt(encontrada, 0, "Encontrada");
			sprLeiturasEtiquetas.setValueAt(linhaDet, 0, "linhaDet");
			sprLeiturasEtiquetas.setValueAt(linhaDet != null ? linhaDet + 1 : null, 0, "N. Det");
			
			// Recolor the detail rows and renumber and recolor the readings after each accepted
			// scan.
			atualizarStatusDetalhamento();
			atualizarLeituras();
			
			// Clear the field and take focus back so the next barcode can be read at once.
			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();
		} catch (ValidacaoException vex) {
			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();
			Toolkit.getDefaultToolkit().beep();
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			Toolkit.getDefaultToolkit().beep();
			TelaErro.trataErro(ex, "Erro ao ler código de barras padrão SAM.");
		}
	}
	
	private void atualizarLeituras() {
		if (sprLeiturasEtiquetas.getRowCount() > 0) {
			int num = 0;
			// Numbers from the bottom up, so the oldest reading is 1 and the top row has the
			// highest number. With three rows, row 2 gets 1 and row 0 gets 3.
			for(int i = sprLeiturasEtiquetas.getRowCount() - 1; i >= 0; i--) {
				boolean encontrada = sprLeiturasEtiquetas.getValorBoolean(i, "Encontrada");
				if (encontrada) {
					sprLeiturasEtiquetas.setRowColor(i, null, new Color(33, 94, 33)); //linha fica verde...
				} else {
					sprLeiturasEtiquetas.setRowColor(i, null, Color.RED); //linha fica vermelha (não encontrada no detalhamento)
				}
				num++;
				sprLeiturasEtiquetas.setValueAt(num, i, "N.");
			}
		}
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// Both spreads must have rows before any comparison is made.
			if (sprItensDetalhamento.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há detalhamento de itens para se efetuar a conferência.");
				return;
			}
			
			if (sprLeiturasEtiquetas.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há leituras de etiquetas para se efetuar a conferência.");
				return;
			}
			
			//Verifica se há diferenças nos itens...
			for(int i = 0; i < sprItensDetalhamento.getRowCount(); i++) {
				Decimal dif = sprItensDetalhamento.getValorDecimal(i, "Diferença");
				if (dif.compareTo(0D) != 0) {
					Mensagem.exibirMensagem("Foi encontrada diferença nos itens do detalhamento linha N. " + (i + 1));
					return;
				}
			}
			
			//Verifica se alguma etiqueta lida não foi encontrada no detalhamento...
			for(int i = 0; i < sprLeiturasEtiquetas.getRowCount(); i++) {
				boolean encontrada = sprLeiturasEtiquetas.getValorBoolean(i, "Encontrada");
				if (!encontrada) {
					Mensagem.exibirMensagem("Há etiqueta lida N. " + sprLeiturasEtiquetas.getValorInteger(i, "N.") + " não encontrada no detalhamento.");
					return;
				}
			}
			
			Mensagem.exibirMensagem("Conferência efetuada com sucesso!");
			// Recorded only after both checks pass. Hiding the dialog, rather than disposing it,
			// leaves this field and the spreads readable.
			dataHoraConferencia = new Date(); //atribui data e hora
			this.setVisible(false);
						
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao confirmar conferência.");
		}
	}

	/**
	 * Getters expose the built components as they are. They are only filled after initComponents
	 * has run in the constructor.
	 */
	public Panel getPnlCarga() {
		return pnlCarga;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldInteger getTxtNumCarga() {
		return txtNumCarga;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataCarga() {
		return txtDataCarga;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblAa85codigo() {
		return lblAa85codigo;
	}

	public Label getLblAa85nome() {
		return lblAa85nome;
	}

	public ScrollPane getScrItensRomaneados() {
		return scrItensRomaneados;
	}

	public Spread getSprItensDetalhamento() {
		return sprItensDetalhamento;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldString getTxtCodBarSam() {
		return txtCodBarSam;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public ScrollPane getScrLeiturasEtiquetas() {
		return scrLeiturasEtiquetas;
	}

	public Spread getSprLeiturasEtiquetas() {
		return sprLeiturasEtiquetas;
	}	
}
