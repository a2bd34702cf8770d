package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import sam.business.cgs.Ab45BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab4531DAO;
import sam.dao.cgs.Ab453DAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.TextFile;
import sam.types.Decimal;
import sam.types.exception.NonUniqueObject;
import sam.util.StringUtils;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab452;
import sam.vo.cgs.Ab453;
import sam.vo.cgs.Ab4531;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da022;

public class SCF3101 extends TelaProcesso {
	private Panel pnlDocumentos;
	private ScrollPane scrollPane1;
	private Spread sprDa02s;
	private Panel panel1;
	private TextFieldData txtDa20data;
	private Label lblDa20data;
	private TextFieldString txtDa20nome;
	private Label lblDa20nome;
	private TextFieldNavegacao nvgDa10ctac;
	private Label labelDa201ctac;
	private Label lblDa10nome;
	private TextFieldNavegacao nvgAb45Codigo;
	private Label lblAb45nome;
	private TextFieldArquivo txtLocal;
	private Label label10;
	private Button btnMostrar;
	private Label label1;
	private CheckBox chkElimarArquivo;
	private Button btnOk;
	private Spread sprInconsistencias;
	private ControleDeNavegacao controleAb45;
	private ControleDeNavegacao controleDa10;

	private Ab453DAO ab453Dao;
	private Ab4531DAO ab4531Dao;
	private Da02DAO da02Dao;
	private Da022DAO da022Dao;
	private Da20DAO da20Dao;
	private Ab45BO ab45bo;
	private MultiMap mapDa02s;
	private Map<Da02, Integer> mapMovimento;

	/**
	 * Preenchendo documentos cfme retorno e dados de retorno previamente
	 * carregados.
	 */
	private void layout190(final TextFile txt, final Ab45 ab45) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Both maps are rebuilt on every run, so data from a previous file does not
					// carry over.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, "
						+ "vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					int linha = 0;
					SimpleDateFormat formatoData = new SimpleDateFormat("ddMMyy");

					// The first line is the header and is discarded before the loop. On an empty
					// file the loop body never runs.
					txt.nextLine(); // Registro HEADER do arquivo de retorno
					// Every problem is recorded as a row in sprInconsistencias. A line with any
					// problem is left out of sprDa02s, but the rest of the file is still read.
					while (txt.nextLine()) {
						// Cancellation is checked once per line, so a run stops between lines,
						// never partway through one.
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}

						// Only detail lines whose first character is "1" are processed. Every
						// other record type is skipped.
						if (!txt.getSubString(0, 1).equals("1")) {
							continue;
						}
						String texto = txt.getSubString(37, 62).trim();
						int posSeparador = texto.indexOf(";", -1);
						Ab453 ocorrencia453 = null;
						Ab4531 motivo4531 = null;
						Ab49 ab49 = null;
						Da022 da022 = null;

						// The positions 116-122 hold the document number and 122-126 hold the
						// series. They are used only when the text at 37-62 has no ";".
						Da02 da02 = selecionarDocumento(txt, texto, posSeparador, 116, 122, 122, 126);
						// The text after ";" is the movement number, with non-digits filtered out
						// before parsing. Without ";" the movement is 0, matching the movement-0
						// record that selecionarDocumento creates.
						Integer movimento = posSeparador == -1 ? 0
							: Integer.parseInt(StringUtils.filtrarNumeros(texto.substring(posSeparador + 1, texto.length())));

						boolean valido = true;
						if (da02 == null) {
							valido = false;
						} else {
							setMensagem("Validando documento: " + da02.getDa02num());

							if (da02.getDa02quita() > 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie()
									+ ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
									"Descrição");
								valido = false;
							}

							da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
							if (da022 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie()
									+ ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.",
									sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}

							// A document value of exactly 0.01 skips the value check, so such
							// documents pass whatever value the return line holds. Otherwise the
							// amount at positions 152-165 is read as cents, e.g. "0000000012345"
							// becomes 123.45.
							if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
								&& da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: "
									+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1,
									"Descrição");
								valido = false;
							}

							// The occurrence code at 108-110 is looked up under the selected Ab45.
							// The motivo at 377-379 is looked up only when the occurrence exists.
							ocorrencia453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
							if (ocorrencia453 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt(
									"A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: "
										+ da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
										+ " não foi encontrada nos parâmetros de retorno do banco.",
									sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							} else {
								motivo4531 = ab4531Dao.findByUniqueKey(ocorrencia453.getAb453id(), txt.getSubString(377, 379));
							}

							// The combination may be null, in which case the row gets no Ab49 and
							// keeps its default color.
							Ab452 combinacao = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108),
								da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
							ab49 = combinacao == null ? null : combinacao.getAb49();
						}

						// The variable linha counts only valid rows, so it stays aligned with the
						// rows added to sprDa02s rather than with lines in the file.
						if (valido) {
							sprDa02s.addRow();
							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(),
								linha, "Entidade");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
							sprDa02s.setValueAt(movimento, linha, "Movimento");
							sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
							sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");

							sprDa02s.setValueAt(ocorrencia453 == null ? null
								: ocorrencia453.getAb453descr() == null ? ocorrencia453.getAb453codigo()
									: (ocorrencia453.getAb453codigo() + "-" + ocorrencia453.getAb453descr()),
								linha, "Ocorrência");
							sprDa02s.setValueAt(motivo4531 == null ? null : (motivo4531.getAb4531descr() == null ? motivo4531.getAb4531codigo()
								: (motivo4531.getAb4531codigo() + "-" + motivo4531.getAb4531descr())), linha, "Motivo");
							sprDa02s.setValueAt(ab49 == null ? null : (ab49.getAb49codigo() + "-" + ab49.getAb49descr()), linha, "Código de Lançamento");
							// Data Pgto is parsed as ddMMyy only when positions 295-301 are not
							// blank. An unparseable date raises an exception, which ends the whole
							// run and reaches TelaErro.
							sprDa02s.setValueAt(txt.getSubString(295, 301).trim().length() > 0 ? formatoData.parse(txt.getSubString(295, 301))
								: null, linha, "Data Pgto");

							Decimal recebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
							sprDa02s.setValueAt(recebido, linha, "Recebido");

							Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
							sprDa02s.setValueAt(juros, linha, "Juros");

							sprDa02s.setValueAt(new Decimal(0), linha, "Multa");

							// The desconto sums three cent fields (214-227, 227-240, 240-253). It
							// is stored negated in the grid but passed positive to
							// calcularEncargos, which subtracts it.
							Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0)
								.sum(new Decimal(txt.getSubString(214, 227)).divide(100.0)).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
							sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

							Decimal encargos = calcularEncargos(recebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
							sprDa02s.setValueAt(encargos, linha, "Encargos");

							sprDa02s.setValueAt(txt.getSubString(62, 69).trim(), linha, "Nosso Número");
							sprDa02s.setValueAt(txt.getSubString(69, 70).trim(), linha, "DV");

							sprDa02s.setValueAt(da02, linha, "Da02");
							sprDa02s.setValueAt(ab49, linha, "Ab49");
							if (ab49 != null) {
								// Rows with a resolved Ab49 are highlighted in green.
								sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
							}
							linha++;
						}
					}

					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Calculando encargos (acréscimos) com base em valor recebido, valor do
	 * documento, juros, multa e descontos. <br />
	 * Fórmula:
	 * <code>recebido - ((vlrdocto + juros + multa) - descontos)</code>
	 * 
	 * @param recebido
	 *            Valor recebido.
	 * @param valorDocumento
	 *            Valor do documento.
	 * @param juros
	 *            Valor dos juros recebido.
	 * @param multa
	 *            Valor da multa recebido.
	 * @param desconto
	 *            Valor do desconto concedido.
	 * @return Encargos sobre o documento (acréscimos).
	 */
	private Decimal calcularEncargos(Decimal recebido, Decimal valorDocumento, Decimal juros, Decimal multa, Decimal desconto) {
		Decimal encargos = new Decimal(0);

		// Encargos stay zero when nothing was received or the receipt equals the document value
		// exactly. Only a positive difference counts, e.g. recebido 110, valor 100, juros 5,
		// desconto 0 gives 5; an underpayment gives 0, never a negative value.
		if (!recebido.equals(0.0) && recebido.compareTo(valorDocumento) != 0) {
			Decimal diferenca = recebido.subtract(valorDocumento.sum(juros).sum(multa).subtract(desconto));
			if (diferenca.compareTo(new Decimal(0)) > 0) {
				encargos = diferenca.absolute();
			}
		}

		return encargos;
	}

	/**
	 * Selecionando registro do documento pelo ID contido no arquivo de retorno
	 * ou pelo número e série do documento (Da02).
	 * 
	 * @param txt
	 *            Arquivo de retorno com dados do documento.
	 * @param texto
	 *            Posições do arquivo que podem conter o ID do documento.
	 * @param posSeparador
	 *            Posição do separador ";" no texto, ou -1 se não houver.
	 * @param inicioNumero
	 *            Posição inicial do número do documento.
	 * @param fimNumero
	 *            Posição final do número do documento.
	 * @param inicioSerie
	 *            Posição inicial da série documento.
	 * @param fimSerie
	 *            Posição final da série do documento.
	 * @return Documento do arquivo de retorno a ser recebido.
	 * @throws Exception
	 *             Se houver erro ao selecionar algum dado neste processo.
	 */
	private Da02 selecionarDocumento(TextFile txt, String texto, int posSeparador, int inicioNumero, int fimNumero, int inicioSerie, int fimSerie)
		throws Exception {
		Da02 documento = null;
		Integer numero = 0;
		Long idDocumento = null;
		String numeroTexto = null;

		if (posSeparador == -1) {
			String serieTexto = txt.getSubString(inicioSerie, fimSerie).trim();
			// A blank series becomes null, and the same value is passed twice to the lookup.
			String serie = serieTexto.length() > 0 ? serieTexto : null;

			try {
				// A blank or non-numeric number becomes -1 for the lookup. The raw text is still
				// kept in numeroTexto so the error message can show it.
				numero = txt.getSubString(inicioNumero, fimNumero).trim().length() == 0 ? -1
					: Integer.parseInt(txt.getSubString(inicioNumero, fimNumero).trim());
			} catch (NumberFormatException e) {
				numero = -1;
			}
			numeroTexto = numero == -1 ? txt.getSubString(inicioNumero, fimNumero).trim() : "" + numero;

			try {
				// Only documents with quita 0 are looked up. When more than one matches,
				// NonUniqueObject is recorded as an inconsistency and documento stays null, so a
				// not-found row is also added afterwards.
				documento = da02Dao.findByDocReceberByNumSerParcQuita(numero, serie, serie, 0);

				// cria um movimento para documentos sem movimentação
				if (documento != null && da022Dao.findByDoctoAndMovimento(documento.getDa02id(), 0) == null) {
					Da022 novoMovimento = new Da022();
					novoMovimento.comporEntidade(documento, 0, (Ab45)controleAb45.getObjeto(), 0, null, 0l, null, null, null, null, 0, null, 0, null);
					da022Dao.saveOrUpdate(novoMovimento);
				}
			} catch (NonUniqueObject ex) {
				sprInconsistencias.addRow();
				sprInconsistencias.setValueAt("Foi encontrado mais que um documento de número: " + numero + " nesta empresa.",
					sprInconsistencias.getRowCount() - 1, "Descrição");
			}
		} else {
			// The text before ";" must be a valid long. Otherwise NumberFormatException propagates
			// and ends the whole run.
			idDocumento = Long.parseLong(texto.substring(0, posSeparador));
			documento = da02Dao.get(idDocumento, false);
		}

		// Exactly one not-found row is added, describing the document either by number or by ID,
		// depending on how it was looked up.
		if (documento == null) {
			sprInconsistencias.addRow();
			if (posSeparador == -1) {
				sprInconsistencias.setValueAt("Documento de número: " + numeroTexto + " não foi encontrado nesta empresa.",
					sprInconsistencias.getRowCount() - 1, "Descrição");
			} else {
				sprInconsistencias.setValueAt("Documento de ID: " + idDocumento + " não foi encontrado nesta empresa.",
					sprInconsistencias.getRowCount() - 1, "Descrição");
			}
		}

		return documento;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public CheckBox getChkElimarArquivo() {
		return chkElimarArquivo;
	}

	public ControleDeNavegacao getControleAb45() {
		return controleAb45;
	}

	public ControleDeNavegacao getControleDa10() {
		return controleDa10;
	}

	public Da20DAO getDa20Dao() {
		return da20Dao;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabelDa201ctac() {
		return labelDa201ctac;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	public Label getLblDa10nome() {
		return lblDa10nome;
	}

	public Label getLblDa20data() {
		return lblDa20data;
	}

	public Label getLblDa20nome() {
		return lblDa20nome;
	}

	public TextFieldNavegacao getNvgAb45Codigo() {
		return nvgAb45Codigo;
	}

	public TextFieldNavegacao getNvgDa10ctac() {
		return nvgDa10ctac;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprDa02s() {
		return sprDa02s;
	}

	public TextFieldData getTxtDa20data() {
		return txtDa20data;
	}

	public TextFieldString getTxtDa20nome() {
		return txtDa20nome;
	}

	public TextFieldArquivo getTxtLocal() {
		return txtLocal;
	}
}
