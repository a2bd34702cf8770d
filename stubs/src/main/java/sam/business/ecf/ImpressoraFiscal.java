// Plain stand-in for the fiscal printer (ECF/NFC-e device): records each command it is sent and answers as a printer with no error would.
package sam.business.ecf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import sam.types.Decimal;

/**
 * No device is driven: every command is kept in the list of commands (name and arguments, see getComandos) and answered
 * with no messages. The counters it reports (coupon number, NFC-e counter) are its own, starting at 1; dates are the
 * machine's clock; the serial number is "STANDIN0001".
 */
public class ImpressoraFiscal {

	public static final String NUMERO_SERIE = "STANDIN0001";

	private final List<String> comandos = Collections.synchronizedList(new ArrayList<String>());
	private final String tecnologia;
	private int numeroCupom = 1;
	private int contadorNFCe = 1;
	private Date ultimaReducaoZ;

	public ImpressoraFiscal(String tecnologia) {
		this.tecnologia = tecnologia;
	}

	/** The commands received, in order, as "name(arg, ...)". */
	public List<String> getComandos() {
		return new ArrayList<String>(comandos);
	}

	private RetornoECF ok(String comando, Object valor, Object... args) {
		StringBuilder sb = new StringBuilder(comando).append('(');
		for (int i = 0; i < args.length; i++) sb.append(i == 0 ? "" : ", ").append(args[i]);
		comandos.add(sb.append(')').toString());
		return new RetornoECF(null, valor);
	}

	public RetornoECF getNumeroSerie() { return ok("getNumeroSerie", NUMERO_SERIE); }
	public RetornoECF getNumeroSerieNFCe() { return ok("getNumeroSerieNFCe", NUMERO_SERIE); }
	public RetornoECF getNumeroCupom() { return ok("getNumeroCupom", Integer.valueOf(numeroCupom)); }
	public RetornoECF getNumeroCaixa() { return ok("getNumeroCaixa", Integer.valueOf(1)); }
	public RetornoECF getModelo() { return ok("getModelo", "Stand-in " + (tecnologia == null ? "ECF" : tecnologia)); }
	public RetornoECF getVersaoFirmware() { return ok("getVersaoFirmware", "1.0"); }
	public RetornoECF getVersaoDLL() { return ok("getVersaoDLL", "1.0"); }
	public RetornoECF getDataHoraImpressora() { return ok("getDataHoraImpressora", new Date()); }
	public RetornoECF getDataMovimento() { return ok("getDataMovimento", new Date()); }
	public RetornoECF getDataHoraUltimaReducaoZ() { return ok("getDataHoraUltimaReducaoZ", ultimaReducaoZ); }
	/** 1: in operation. */
	public RetornoECF verificaModoOperacao() { return ok("verificaModoOperacao", Integer.valueOf(1)); }
	/** 0: no Z reduction pending. */
	public RetornoECF verificaZPendente() { return ok("verificaZPendente", Integer.valueOf(0)); }

	public RetornoECF cancelaCupom() { return ok("cancelaCupom", Integer.valueOf(numeroCupom)); }
	public RetornoECF leituraX() { return ok("leituraX", null); }
	public RetornoECF reducaoZ() { ultimaReducaoZ = new Date(); numeroCupom++; return ok("reducaoZ", null); }
	public RetornoECF fechamentoDoDia() { return ok("fechamentoDoDia", null); }
	public RetornoECF programaHorarioVerao() { return ok("programaHorarioVerao", null); }
	public RetornoECF setProgramaAliquota(Decimal aliquota, int tipo) { return ok("setProgramaAliquota", null, aliquota, Integer.valueOf(tipo)); }
	public RetornoECF setProgramaFormaPagamento(String forma) { return ok("setProgramaFormaPagamento", null, forma); }
	public RetornoECF geraRegistrosSintegra(int mes, int ano) { return ok("geraRegistrosSintegra", null, Integer.valueOf(mes), Integer.valueOf(ano)); }
	public RetornoECF geraRegistrosSPED(Date inicio, Date fim, String arquivo, String usuario, Decimal v1, Decimal v2) { return ok("geraRegistrosSPED", null, inicio, fim, arquivo, usuario, v1, v2); }
	public RetornoECF geraRegistrosCAT52(Date data) { return ok("geraRegistrosCAT52", null, data); }

	public RetornoECF programaContadorNFCe(Integer numero) { if (numero != null) contadorNFCe = numero.intValue(); return ok("programaContadorNFCe", null, numero); }
	public RetornoECF getChaveAcessoNFCe(Integer numero) { return ok("getChaveAcessoNFCe", chave(numero), numero); }
	public RetornoECF getUltimaChaveAcessoNFCe() { return ok("getUltimaChaveAcessoNFCe", chave(Integer.valueOf(contadorNFCe))); }
	public RetornoECF getStatusUltimaNFCe() { return ok("getStatusUltimaNFCe", "100"); }
	public RetornoECF getStatusUltimoCancelamentoNFCe() { return ok("getStatusUltimoCancelamentoNFCe", "135"); }
	public RetornoECF getProtocoloUltimaNFCe() { return ok("getProtocoloUltimaNFCe", "STANDIN" + contadorNFCe); }
	public RetornoECF getUltimasInformacoesSAT() { return ok("getUltimasInformacoesSAT", new Object[] { NUMERO_SERIE, Integer.valueOf(numeroCupom), new Date() }); }

	/** A 44-digit access key made of the counter, as no authority issues one here. */
	private static String chave(Integer numero) {
		return String.format("%044d", numero == null ? 0 : numero.longValue());
	}
}
